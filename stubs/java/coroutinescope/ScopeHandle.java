// Stand-in for kotlinx.coroutines' main-thread CoroutineScope.
package coroutinescope;

import android.os.Handler;
import android.os.Looper;

import functions.BiCallable;

public final class ScopeHandle {
    /**
     * Returns no job, so launches here cannot be cancelled.
     */
    public void launch(BiCallable block) {
        new Handler(Looper.getMainLooper()).post(() -> block.invoke(this, null));
    }
}
