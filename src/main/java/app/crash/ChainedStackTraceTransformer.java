package app.crash;

public class ChainedStackTraceTransformer implements StackTraceTransformer
{
    public final int maxDepth;
    public final StackTraceTransformer[] transformers;
    public final StackTraceTrimmer trimmer;


    public ChainedStackTraceTransformer(int maxDepth, StackTraceTransformer... transformers)
    {
        this.maxDepth = maxDepth;
        this.transformers = transformers;
        this.trimmer = new StackTraceTrimmer(maxDepth);
    }


    /**
     * Transform a stack trace
     *
     * @param stackTrace The complete stack trace from Throwable.getStackTrace()
     * @return Transformed stack trace
     */
    @Override
    public StackTraceElement[] transform(StackTraceElement[] stackTrace)
    {
        // Traces already within maxDepth come back as the same array, and no transformer runs.
        if (stackTrace.length <= maxDepth)
            return stackTrace;

        // Each transformer is tried on the original trace until one result is short enough
        StackTraceElement[] result = stackTrace;
        for (StackTraceTransformer transformer : transformers)
        {
            // Stops at the first transformer whose result fits; later ones are skipped.
            if (result.length <= maxDepth)
                break;

            result = transformer.transform(stackTrace);
        }

        // Fallback when no transformer got the trace short enough, including an empty transformer
        // list.
        if (result.length > maxDepth)
            result = trimmer.transform(result);

        return result;
    }
}
