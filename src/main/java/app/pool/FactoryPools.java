/*
 * Builds object pools around another ObjectPool. A FactoryPool asks a Factory for a new object
 * when the inner pool returns null. On every release it runs a Resetter before handing the object
 * back to the inner pool. Objects implementing Poolable also have their holder's released flag
 * cleared on acquire and set on release. Helpers build bounded pools of Poolable objects and
 * bounded pools of ArrayLists that are cleared on release.
 */
package app.pool;

import android.util.Log;

import androidx.annotation.NonNull;

import pools.BoundedPool;
import pools.ObjectPool;

import java.util.ArrayList;
import java.util.List;

public final class FactoryPools {
    /**
     * Shared by every type through getNoOpResetter. The unchecked cast there holds for any T
     * because reset never touches its argument.
     */
    public static final Resetter<Object> NOOP_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(@NonNull Object object) {
                    // Do nothing.
                }
            };

    @NonNull
    public static <T extends Poolable> ObjectPool<T> createPool(
            @NonNull ObjectPool<T> pool,
            @NonNull Factory<T> factory) {
        // Uses the no-op resetter, so between uses only the holder's released flag changes.
        return createResettablePool(pool, factory, getNoOpResetter());
    }

    @NonNull
    public static <T> ObjectPool<T> createResettablePool(
            @NonNull ObjectPool<T> pool,
            @NonNull Factory<T> factory,
            @NonNull Resetter<T> resetter) {
        return new FactoryPool<>(pool, factory, resetter);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static <T> Resetter<T> getNoOpResetter() {
        return (Resetter<T>) NOOP_RESETTER;
    }

    @NonNull
    public static <T extends Poolable> ObjectPool<T> createBoundedPool(
            int maxPoolSize,
            @NonNull Factory<T> factory) {
        return createPool(new BoundedPool<T>(maxPoolSize), factory);
    }

    public static final class FactoryPool<T> implements ObjectPool<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final ObjectPool<T> pool;

        public FactoryPool(@NonNull ObjectPool<T> pool, @NonNull Factory<T> factory,
                    @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // When the inner pool returns null, the factory makes a fresh object. Its class is
            // logged only when verbose logging is enabled for the "FactoryPools" tag.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Applied to reused and newly created objects alike, so an acquired Poolable always
            // reports not released.
            if (result instanceof FactoryPools.Poolable) {
                ((FactoryPools.Poolable) result).getHolder().setReleased(false /*isReleased*/);
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            // The order is fixed: mark released, reset, then offer to the inner pool. The reset
            // runs even if the inner pool does not keep the instance, and the inner pool's boolean
            // result is returned as-is.
            if (instance instanceof FactoryPools.Poolable) {
                ((FactoryPools.Poolable) instance).getHolder().setReleased(true /*isReleased*/);
            }
            resetter.reset(instance);
            return pool.release(instance);
        }
    }

    @NonNull
    public static <T> ObjectPool<List<T>> createDefaultListPool() {
        // Lists get a default bound of 20 per pool.
        return createListPool(20);
    }

    @NonNull
    public static <T> ObjectPool<List<T>> createListPool(int size) {
        return createResettablePool(
                new BoundedPool<List<T>>(size),
                new FactoryPools.Factory<List<T>>() {
                    @NonNull
                    @Override
                    public List<T> create() {
                        return new ArrayList<T>();
                    }
                },
                new Resetter<List<T>>() {
                    @Override
                    public void reset(@NonNull List<T> object) {
                        // Clearing on release means a list taken from the pool starts empty, while
                        // the ArrayList keeps its grown capacity.
                        object.clear();
                    }
                });
    }

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(@NonNull T object);
    }

    public interface Poolable {
        @NonNull
        TabOverview getHolder();
    }
}
