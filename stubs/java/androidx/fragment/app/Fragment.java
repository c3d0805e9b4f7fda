// Stand-in for AndroidX's Fragment.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.ComponentActivity;

public class Fragment {
    public ComponentActivity activity;
    public LayoutInflater layoutInflater;

    public final ComponentActivity requireActivity() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    /** The activity's inflater, cached in layoutInflater. */
    public LayoutInflater performGetLayoutInflater(Bundle savedInstanceState) {
        layoutInflater = requireActivity().getLayoutInflater();
        return layoutInflater;
    }
}
