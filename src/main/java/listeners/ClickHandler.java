/*
 * One listener class for several buttons, choosing its behaviour from kind and casting target to
 * the type that behaviour needs.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.hlupol.MainActivity;
import com.hlupol.NavigationActivity;

/**
 * The app's click lambdas: kind 0 is MainActivity's start button, kind 4 the task-error dialog's button.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Kind 0 needs a MainActivity target, or this cast throws ClassCastException.
                MainActivity activity = (MainActivity) target;
                activity.startActivity(new Intent(activity, NavigationActivity.class));
                break;
            // Every kind other than 0 lands here and needs a DialogFragment target, whose dialog
            // is cancelled.
            default:
                ((DialogFragment) target).dialog.cancel();
                break;
        }
    }
}
