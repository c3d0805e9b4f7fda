// Stand-in for AppCompat's AlertController.AlertParams.
package dialog;

import android.content.Context;
import android.view.View;

public final class DialogParams {
    public final Context context;
    public boolean cancelable = true;
    public View view;

    public DialogParams(Context context) {
        this.context = context;
    }
}
