// Stand-in for AndroidX's fragment view-model producers: 1 the activity's store, 2 its factory.
package androidx.fragment.app;

import functions.Producer;

public final class k1_2 implements Producer {
    public final int kind;
    public final y_2 fragment;

    public k1_2(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = (y_2) fragment;
    }

    @Override
    public Object invoke() {
        return kind == 1 ? fragment.G().viewModels : fragment.G();
    }
}
