/*
 * Two static helpers that hand off to Completions.fail and Emitters.emit, the second returning
 * whatever emit returns.
 */
package app.coroutine;

public final class ContinuationsKt {
    public static final void resumeWithException(WindowUtils<?> $this$resumeWithException, Throwable exception) {
        Completions.fail($this$resumeWithException, exception);
    }

    public static final <E> Object resumeWithValue(Emitter<? super E> $this$resumeWithValue, E value) {
        return Emitters.emit($this$resumeWithValue, value);
    }
}
