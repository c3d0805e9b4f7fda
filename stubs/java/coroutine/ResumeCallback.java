// Stand-in for the Kotlin runtime's Continuation.
package coroutine;

import continuation.ContinuationRef;

public interface ResumeCallback extends ContinuationRef {
}
