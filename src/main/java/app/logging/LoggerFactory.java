/*
 * Returns either a logger that discards every call or one that writes to Android logcat, chosen by
 * the flag passed to create. The logcat variant formats the message only when parameters are
 * given. It tags each line with a method name read from the current call stack.
 */
package app.logging;

import android.util.Log;

public class LoggerFactory {

    public static Logger create(boolean isLoggingEnabled) {
        return isLoggingEnabled ? new LogcatLogger() : new NoOpLogger();
    }

    public static class NoOpLogger implements Logger {

        @Override
        public void info(String message, Object... params) {
            // Intentional noop
        }

        @Override
        public void debug(String message, Object... params) {
            // Intentional noop
        }

        @Override
        public void error(String message, Object... params) {
            // Intentional noop
        }

        @Override
        public void warn(String message, Object... params) {
            // Intentional noop
        }

        @Override
        public void errorWithThrowable(Throwable throwable, String message, Object... params) {
            // Intentional noop
        }
    }

    public static class LogcatLogger implements Logger {

        @Override
        public void info(String message, Object... params) {
            Log.i(getCallerName(), format(message, params));
        }

        @Override
        public void debug(String message, Object... params) {
            Log.d(getCallerName(), format(message, params));
        }

        @Override
        public void error(String message, Object... params) {
            Log.e(getCallerName(), format(message, params));
        }

        @Override
        public void warn(String message, Object... params) {
            Log.w(getCallerName(), format(message, params));
        }

        @Override
        public void errorWithThrowable(Throwable throwable, String message, Object... params) {
            Log.e(getCallerName(), format(message, params), throwable);
        }

        /**
         * With no params the message is logged as-is, so a literal % is not treated as a format
         * directive. With params, format("x=%d", 5) gives "x=5". A pattern that does not match its
         * arguments makes String.format throw.
         */
        public final String format(String message, Object... params) {
            return params.length == 0 ? message : String.format(message, params);
        }

        /**
         * Frame 0 of the new exception is this method and frame 1 the logging method such as info.
         * Frame 3 is therefore the method two frames above the logging call, not its direct
         * caller. Calling through a different number of frames changes which name becomes the tag.
         */
        public final String getCallerName() {
            StackTraceElement caller = new Exception().getStackTrace()[3];
            return caller.getMethodName();
        }
    }
}
