/*
 * ValueProvider whose single instance lives in a nested Holder and is created when Holder is first
 * initialized. Both get and provide build a new SecondImpl through ImplFactory on every call. Each
 * result goes through Checks.checkNotNull, so the provider is shared but its values are not.
 */
package app.provider;

import inject.Checks;
import inject.ValueProvider;

public final class SecondaryProvider implements ValueProvider<Impl> {
    @Override
    public Impl get() {
        return provide();
    }

    public static SecondaryProvider getInstance() {
        return Holder.getInstance();
    }

    public static final class Holder {
        public static final SecondaryProvider INSTANCE = new SecondaryProvider();

        public static SecondaryProvider getInstance() {
            return INSTANCE;
        }
    }

    public static Impl provide() {
        return Checks.checkNotNull(ImplFactory.createSecond());
    }
}
