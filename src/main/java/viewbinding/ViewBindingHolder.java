package viewbinding;

import android.view.View;

/**
 * Binding of an included layout: its root view.
 */
public final class ViewBindingHolder {
    public final View root;

    public ViewBindingHolder(View root) {
        // The view is kept as given, so it is null if the included layout was not found.
        this.root = root;
    }
}
