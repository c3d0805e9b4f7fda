// Stand-in for AndroidX's fragment view-model producers: 1 the activity's store, 2 its factory.
package androidx.fragment.app;

import functions.Producer;

public final class StoreOwnerProducer implements Producer {
    public final int kind;
    public final Fragment fragment;

    public StoreOwnerProducer(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = (Fragment) fragment;
    }

    @Override
    public Object invoke() {
        return kind == 1 ? fragment.requireActivity().viewModels : fragment.requireActivity();
    }
}
