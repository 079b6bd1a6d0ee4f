/*
 * Static factories that return a new FirstImpl or SecondImpl as an Impl on every call.
 */
package app.provider;

public abstract class ImplFactory {
    public static Impl createFirst() {
        return new FirstImpl();
    }

    public static Impl createSecond() {
        return new SecondImpl();
    }
}
