/*
 * Tracing hooks whose bodies are empty, so every call does nothing and getStatus returns -1 for
 * any tag.
 */
package app.pool;

public final class Tracer {
    public static void trace(final String tag) {
    }

    public static int getStatus(String tag) {
        return -1;
    }

    public static void traceTwo(String tag, Object v1, Object v2) {}

    public static void traceThree(String tag, Object v1, Object v2, Object v3) {}

    public static void traceEmpty() {}

    public static void traceCount(String tag, int count) {}
}
