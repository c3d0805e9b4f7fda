/*
 * Suspendable block that hides MainActivity's loading overlay by setting its root view to GONE.
 * create returns a fresh copy bound to a new completion. invoke builds such a copy, runs its body
 * at once with the Unit value and returns Unit.
 */
package app.click;

import android.view.View;

import androidx.appcompat.widget.ActivityMainBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hlupol.MainActivity;

import continuation.ContinuationRef;

import coroutines.SuspendBlock;

import coroutinescope.ResultUtils;
import coroutinescope.ScopeHandle;

import functions.BiCallable;

import unit.UnitValue;

import util.KtUtils;

public final class HideOverlayContinuation extends SuspendBlock implements BiCallable {
    public final MainActivity activity;

    public HideOverlayContinuation(MainActivity activity, ContinuationRef completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final ContinuationRef create(Object value, ContinuationRef completion) {
        return new HideOverlayContinuation(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result goes to ResultUtils.throwOnFailure before any view is touched.
        ResultUtils.throwOnFailure(result);
        ActivityMainBinding binding = activity.binding;
        // The activity's binding must already be set when this runs.
        KtUtils.checkNotNull(binding);
        ConstraintLayout overlay = (ConstraintLayout) binding.loading.root;
        overlay.setVisibility(View.GONE);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        HideOverlayContinuation function = (HideOverlayContinuation) create((ScopeHandle) scope, (ContinuationRef) completion);
        UnitValue unit = UnitValue.INSTANCE;
        function.invokeSuspend(unit);
        return unit;
    }
}
