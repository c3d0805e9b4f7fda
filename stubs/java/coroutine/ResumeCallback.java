// Stand-in for the Kotlin runtime's Continuation, as suspend functions take it.
package coroutine;

import continuation.ContinuationRef;

public interface ResumeCallback extends ContinuationRef {
}
