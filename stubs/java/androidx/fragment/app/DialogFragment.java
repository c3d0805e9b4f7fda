// Stand-in for AndroidX's DialogFragment.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.activity.ComponentActivity;

public abstract class DialogFragment extends Fragment implements DialogInterface.OnCancelListener {
    public Dialog dialog;

    public abstract Dialog onCreateDialog();

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    /** Shows the dialog. */
    public void onStart() {
        dialog.show();
    }

    /**
     * Builds and shows the dialog at once; AndroidX's show commits a fragment transaction instead.
     */
    public final void show(ComponentActivity activity) {
        this.activity = activity;
        dialog = onCreateDialog();
        dialog.setOnCancelListener(this);
        onStart();
    }
}
