// Stand-in for AndroidX's Fragment.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.ComponentActivity;

public class y_2 {
    public ComponentActivity activity;
    public LayoutInflater J;

    /** requireActivity */
    public final ComponentActivity G() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    /** getLayoutInflater(Bundle): the activity's inflater, cached in J. */
    public LayoutInflater F(Bundle savedInstanceState) {
        J = G().getLayoutInflater();
        return J;
    }
}
