// Stand-in for AndroidX's ViewModelLazy.
package androidx.lifecycle;

import functions.BiCallable;
import functions.Producer;

import java.util.Map;

import runtime.ClassRef;

public final class ViewModelLazy {
    private final ClassRef viewModelClass;
    private final Producer storeProducer;
    private final Producer factoryProducer;
    private final Producer extrasProducer;
    private Object cached;

    public ViewModelLazy(ClassRef viewModelClass, Producer storeProducer, Producer factoryProducer, Producer extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    public Object getValue() {
        if (cached == null) {
            Map store = (Map) storeProducer.invoke();
            // Keys by plain class name; AndroidX's provider keys by a default-key prefix and the
            // canonical name.
            String key = viewModelClass.jClass.getName();
            cached = store.get(key);
            if (cached == null) {
                cached = ((BiCallable) factoryProducer.invoke()).invoke(viewModelClass.jClass, extrasProducer.invoke());
                store.put(key, cached);
            }
        }
        return cached;
    }
}
