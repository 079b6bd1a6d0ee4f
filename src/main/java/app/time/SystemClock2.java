/*
 * Supplies wall-clock milliseconds from System.currentTimeMillis through a shared instance that
 * getInstance creates on its first call.
 */
package app.time;

/**
 * provides current system time
 */
public class SystemClock2 implements Clock {

    public static SystemClock2 instance;

    public static SystemClock2 getInstance() {
        if (instance == null) {
            instance = new SystemClock2();
        }
        return instance;
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
