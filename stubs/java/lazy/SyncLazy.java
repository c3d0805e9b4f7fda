// Stand-in for the Kotlin runtime's SynchronizedLazyImpl.
package lazy;

import functions.Producer;

public final class SyncLazy {
    private Producer initializer;
    private Object value;

    public SyncLazy(Producer initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
