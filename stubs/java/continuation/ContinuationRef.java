// Stand-in for the Kotlin runtime's Continuation.
package continuation;

public interface ContinuationRef {
    void resumeWith(Object result);
}
