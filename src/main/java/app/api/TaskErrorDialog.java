/*
 * Shows a blocking error dialog built from the task_error layout, backed by a TaskErrorViewModel
 * resolved lazily. onCreateDialog inflates the layout, checks that the button, its text and the
 * title exist, then wraps the root view in a dialog that cannot be cancelled and has a transparent
 * window background. The button's clicks go to ClickHandler with code 4, and cancelling finishes
 * the host activity.
 */
package app.api;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.StoreOwnerProducer;
import androidx.lifecycle.ViewModelLazy;

import com.hlupol.siren.head.R;

import dialog.DialogBuilder;
import dialog.DialogParams;

import listeners.ClickHandler;

import runtime.ClassRef;
import runtime.ClassRefs;

import util.Utils;

public final class TaskErrorDialog extends DialogFragment {
    public static final int DEFAULT_ARG = 0;
    public final ViewModelLazy viewModel;

    public TaskErrorDialog() {
        ClassRef viewModelClass = ClassRefs.of(TaskErrorViewModel.class);
        // These producers are stored in ViewModelLazy here rather than called.
        StoreOwnerProducer storeProducer = new StoreOwnerProducer(1, this);
        FragmentSupplier extrasProducer = new FragmentSupplier(this);
        StoreOwnerProducer factoryProducer = new StoreOwnerProducer(2, this);
        // The view model is resolved on first access, using this fragment's store and factory and
        // the activity's creation extras.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final Dialog onCreateDialog() {
        // Uses the fragment's cached inflater when present, otherwise asks the fragment to create
        // one.
        LayoutInflater layoutInflater = this.layoutInflater;
        if (layoutInflater == null) {
            layoutInflater = performGetLayoutInflater(null);
        }
        View root = layoutInflater.inflate(R.layout.task_error, null, false);
        // missingId holds the first required view not found; it starts at the button's ID so a
        // missing button is the one reported.
        int missingId = R.id.btn;
        View button = (CardView) Utils.findChildViewById(root, R.id.btn);
        if (button != null) {
            // The text and title views are only checked for presence; no reference to them is
            // kept.
            if (((TextView) Utils.findChildViewById(root, R.id.btn_text)) != null) {
                if (((TextView) Utils.findChildViewById(root, R.id.title)) != null) {
                    // The layout root is cast to FrameLayout, so the layout must have one at its
                    // root or a ClassCastException is thrown.
                    FrameLayout frameLayout = (FrameLayout) root;
                    DialogBuilder builder = new DialogBuilder(requireActivity());
                    DialogParams params = builder.params;
                    // With cancelable false and touches outside ignored, back presses and outside
                    // taps do not close the dialog.
                    params.cancelable = false;
                    params.view = frameLayout;
                    Dialog dialog = builder.create();
                    dialog.setCanceledOnTouchOutside(false);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // Replaces the default window background so only the inflated layout is
                        // drawn.
                        window.setBackgroundDrawableResource(R.color.transparent);
                    }
                    button.setOnClickListener(new ClickHandler(4, this));
                    return dialog;
                }
                missingId = R.id.title;
            } else {
                missingId = R.id.btn_text;
            }
        }
        // Reached only when a required view is missing; for a missing title the message carries
        // the title ID's full resource name.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Utils.checkNotNullParameter("dialog", dialogInterface);
        // Cancelling finishes the activity, not just dismissing the dialog.
        requireActivity().finish();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }
}
