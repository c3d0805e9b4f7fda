/*
 * Supplies the host activity's default view model creation extras when invoked; requireActivity
 * throws if the fragment is not attached at that moment.
 */
package app.api;

import androidx.fragment.app.Fragment;

import functions.Producer;

import runtime.LambdaBase;

public final class FragmentSupplier extends LambdaBase implements Producer {
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
