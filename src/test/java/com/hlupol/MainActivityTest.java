/*
 * Tests MainActivity's start-up check against a local CheckServer that lists given package names,
 * or against a port where nothing listens. Another test checks that task-error dialogs on one
 * activity share a view model.
 */
package com.hlupol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import app.api.ApiPolicy;
import app.api.ApiStates;
import app.api.TaskErrorDialog;

import com.hlupol.siren.head.R;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.CheckServer;

import state.States;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** One port for the sandbox, which keeps the base URL that the app reads first. */
    static int port;

    /** MainActivity after its check against a server listing the bundles (none listening for null). */
    static MainActivity launch(String... bundles) throws Exception {
        // The port is picked once and reused by every test, because the base URL the app reads
        // first is kept.
        if (port == 0) {
            // Opening and closing a socket on port 0 only names a port that was free a moment ago.
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
        }
        System.setProperty("aHR0cHM6Ly9tb3JlLWFwcHMucnUvs", "http://127.0.0.1:" + port + "/");
        // Reset to FOURTH so the wait below can tell when this launch's result has arrived.
        ApiStates.policyFlow.setValue(ApiPolicy.FOURTH);
        // Null bundles start no server, so the check cannot connect.
        CheckServer server = bundles == null ? null : new CheckServer(port, bundles);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls up to 400 times at 25 ms while the policy still holds FOURTH, idling the main
        // looper each time.
        for (int i = 0; i < 400 && ApiStates.policyFlow.getValue() == ApiPolicy.FOURTH; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (server != null) {
            // Stopped after the result so the next launch can bind the same port.
            server.stop();
        }
        return activity;
    }

    @Test
    public void listedBundleHidesOverlay() throws Exception {
        MainActivity activity = launch("com.hlupol.siren.head");
        assertSame(ApiPolicy.FIRST, ApiStates.sharedPolicyFlow.getValue());
        // A listed package gives FIRST, hides the overlay and shows no dialog.
        assertEquals(View.GONE, activity.binding.loading.root.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void unlistedBundleShowsErrorDialogThatFinishes() throws Exception {
        MainActivity activity = launch("other.bundle");
        assertSame(ApiPolicy.SECOND, ApiStates.policyFlow.getValue());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Neither back nor a touch outside dismisses the dialog, and the activity keeps running.
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        assertFalse(activity.isFinishing());
        // Only the dialog's button finishes the activity.
        dialog.findViewById(R.id.btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serverNotListeningGivesSecond() throws Exception {
        // The cast makes varargs pass null itself rather than an array holding one null.
        launch((String[]) null);
        assertSame(ApiPolicy.SECOND, ApiStates.policyFlow.getValue());
    }

    @Test
    public void oneViewModelPerActivity() {
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        TaskErrorDialog first = new TaskErrorDialog();
        TaskErrorDialog second = new TaskErrorDialog();
        // Two dialogs shown on the same activity share one view model, which starts in INITIAL.
        first.show(activity);
        second.show(activity);
        Object model = first.viewModel.getValue();
        assertSame(model, first.viewModel.getValue());
        assertSame(model, second.viewModel.getValue());
        assertSame(States.INITIAL, ((app.api.TaskErrorViewModel) model).stateFlow.getValue());
    }
}
