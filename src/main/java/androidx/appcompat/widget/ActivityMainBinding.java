/*
 * Wraps the inflated main layout, keeping its root view and a holder for the view with id loading,
 * so callers reach the overlay without their own lookups.
 */
package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;

import com.hlupol.siren.head.R;

import viewbinding.ViewBindingHolder;

/**
 * View binding of MainActivity's layout: its root and the included loading overlay.
 */
public final class ActivityMainBinding {
    public final View root;
    public final ViewBindingHolder loading;

    public ActivityMainBinding(View root) {
        this.root = root;
        // The loading view is looked up once, here; a layout without that id would leave the
        // holder with a null root.
        this.loading = new ViewBindingHolder(root.findViewById(R.id.loading));
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must pass root to
        // setContentView itself, as MainActivity does.
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
