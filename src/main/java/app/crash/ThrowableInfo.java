package app.crash;

import androidx.annotation.Nullable;

import java.util.Stack;

/**
 * A snapshot of a Throwable and its chain of causes
 */
public class ThrowableInfo
{
    /**
     * The human readable message, or null
     */
    public final String message;

    /**
     * The exception class name
     */
    public final String className;

    /**
     * The post-processed stack trace
     */
    public final StackTraceElement[] stackTrace;

    /**
     * The causing exception, or null
     */
    @Nullable
    public final ThrowableInfo cause;


    /**
     * Create a new ThrowableInfo
     *
     * @param message    The error message from Throwable.getLocalizedMessage()
     * @param className  The exception class name from the class
     * @param stackTrace The processed stack trace from a transformer or manual trimming
     * @param cause      The causing exception from Throwable.getCause() or null
     */
    public ThrowableInfo(String message, String className, StackTraceElement[] stackTrace, @Nullable ThrowableInfo cause)
    {
        this.message = message;
        this.className = className;
        this.stackTrace = stackTrace;
        this.cause = cause;
    }


    /**
     * Build a ThrowableInfo chain from a Throwable and its causes
     *
     * @param thr         The Throwable to extract info from
     * @param transformer The StackTraceTransformer to apply to the stack trace
     * @return The ThrowableInfo, or null if thr is null
     */
    public static ThrowableInfo fromThrowable(Throwable thr, StackTraceTransformer transformer)
    {
        // The outermost throwable is pushed first, so the deepest cause pops first. Each info is
        // built after its cause because cause is final.
        Stack<Throwable> stack = new Stack<>();
        while (thr != null)
        {
            stack.push(thr);
            thr = thr.getCause();
        }

        // Stays null when thr is null, which is then what the method returns.
        ThrowableInfo actualCause = null;
        while (!stack.isEmpty())
        {
            Throwable localThr = stack.pop();
            actualCause = new ThrowableInfo(
                    localThr.getLocalizedMessage(),
                    localThr.getClass().getName(),
                    transformer.transform(localThr.getStackTrace()),
                    actualCause);
        }

        // After the last pop, this is the info for the outermost throwable, linked to all its
        // causes.
        return actualCause;
    }
}
