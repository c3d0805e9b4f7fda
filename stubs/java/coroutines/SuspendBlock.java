// Stand-in for the Kotlin runtime's SuspendLambda.
package coroutines;

import continuation.ContinuationRef;

public abstract class SuspendBlock implements ContinuationRef {
    public final ContinuationRef completion;

    public SuspendBlock(ContinuationRef completion) {
        this.completion = completion;
    }

    public abstract ContinuationRef create(Object value, ContinuationRef completion);

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        // Exceptions escape here, not wrapped as failure results as in Kotlin's runtime.
        Object value = invokeSuspend(result);
        if (completion != null) {
            completion.resumeWith(value);
        }
    }
}
