// Stand-in for AppCompat's AlertDialog.Builder; hands on to the framework's AlertDialog.
package dialog;

import android.app.AlertDialog;
import android.content.Context;

public final class DialogBuilder {
    public final DialogParams params;

    public DialogBuilder(Context context) {
        this.params = new DialogParams(context);
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(params.context).setView(params.view).setCancelable(params.cancelable).create();
    }
}
