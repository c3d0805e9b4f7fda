// Stand-in for AndroidX's DialogFragment.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.activity.ComponentActivity;

public abstract class s_2 extends y_2 implements DialogInterface.OnCancelListener {
    public Dialog dialog;

    /** onCreateDialog */
    public abstract Dialog M();

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    /** onStart: shows the dialog. */
    public void w() {
        dialog.show();
    }

    public final void show(ComponentActivity activity) {
        this.activity = activity;
        dialog = M();
        dialog.setOnCancelListener(this);
        w();
    }
}
