/*
 * Starts the start-up check in onCreate and turns its outcome into a policy: success gives FIRST,
 * any failure gives SECOND. It then reads sharedPolicyFlow. FIRST launches a continuation in scope
 * that hides the loading overlay, and SECOND shows the task-error dialog. The start button opens
 * NavigationActivity through ClickHandler kind 0.
 */
package com.hlupol;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.ActivityMainBinding;

import app.api.ApiPolicy;
import app.api.ApiStates;
import app.api.PathService;
import app.api.TaskErrorDialog;
import app.click.HideOverlayContinuation;

import com.hlupol.siren.head.R;

import coroutine.ResumeCallback;

import coroutinescope.ResultUtils;
import coroutinescope.ScopeHandle;

import listeners.ClickHandler;

/**
 * Launcher: shows the loading overlay while the start-up check runs, then hides it, or shows the task-error dialog.
 */
public final class MainActivity extends ComponentActivity implements ResumeCallback {
    public final ScopeHandle scope = new ScopeHandle();
    public ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        findViewById(R.id.start).setOnClickListener(new ClickHandler(0, this));
        // The service and the URL come from shared ApiStates values, and this activity is the
        // callback that fetch reports back to.
        PathService service = (PathService) ApiStates.retrofitState.getValue();
        service.fetch((String) ApiStates.fallbackUrlState.getValue(), getPackageName(), this);
    }

    /** The check's result, on the main thread. */
    @Override
    public void resumeWith(Object result) {
        try {
            // Throws when result holds a failure, which sends control to the catch and so to
            // SECOND.
            ResultUtils.throwOnFailure(result);
            ApiStates.policyFlow.setValue(ApiPolicy.FIRST);
        } catch (Exception e) {
            ApiStates.policyFlow.setValue(ApiPolicy.SECOND);
        }
        // The branch is chosen from sharedPolicyFlow rather than the local outcome; any value
        // other than FIRST or SECOND does nothing.
        Object policy = ApiStates.sharedPolicyFlow.getValue();
        if (policy == ApiPolicy.FIRST) {
            scope.launch(new HideOverlayContinuation(this, null));
        } else if (policy == ApiPolicy.SECOND) {
            new TaskErrorDialog().show(this);
        }
    }
}
