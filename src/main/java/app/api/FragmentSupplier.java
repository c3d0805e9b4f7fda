package app.api;

import androidx.fragment.app.y_2;

import functions.Producer;

import runtime.LambdaBase;

/**
 * Reads from the fragment only when invoke runs, not at construction.
 */
public final class FragmentSupplier extends LambdaBase implements Producer {
    public final y_2 fragment;

    public FragmentSupplier(y_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.G().a();
    }
}
