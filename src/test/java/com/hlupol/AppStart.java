package com.hlupol;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.api.ApiPolicy;
import app.api.ApiStates;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import server.CheckServer;

/**
 * The start, with Robolectric as the host: mvn -q test -Dtest=AppStart -Dtap=id1,id2,...
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Unless the base URL is already set, it points the check at a local CheckServer, then waits
     * for the check. It clicks the views named in the tap property in order, granting permission
     * requests and following started activities. At the end it prints the top activity, its
     * visible texts and the policy name, and saves a PNG of the top window to target/screen.png.
     */
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Name of the system property the app reads its base URL from; a value already set on the
        // command line is kept.
        String baseUrl = "aHR0cHM6Ly9tb3JlLWFwcHMucnUvs";
        if (System.getProperty(baseUrl) == null) {
            // Port 0 lets the server take a free port; the server lists this app's package.
            System.setProperty(baseUrl, "http://127.0.0.1:" + new CheckServer(0, app.getPackageName()).port() + "/");
        }
        // The device's storage layout: Downloads inside external storage.
        Path storage = Files.createTempDirectory("storage");
        // Both storage roots point at one temp folder, so Downloads resolves inside it.
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        Activity top = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls up to 400 times at 25 ms, about 10 seconds, while the policy still holds FOURTH,
        // idling the main looper so the result callback can run.
        for (int i = 0; i < 400 && ApiStates.policyFlow.getValue() == ApiPolicy.FOURTH; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle runs any work posted by the final callback.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest handled = null;
        for (String name : System.getProperty("tap", "").split(",")) {
            // Empty names, as from an unset property, are skipped.
            if (name.isEmpty()) {
                continue;
            }
            // Looks up the id by name in the dialog if one is showing, else in the activity.
            topWindow(top).findViewById(app.getResources().getIdentifier(name, "id", app.getPackageName())).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
            // Each new request is granted once and answered as all granted, since a fresh int
            // array is all zeros, which equals PERMISSION_GRANTED.
            if (request != null && request != handled) {
                handled = request;
                shadowOf(app).grantPermissions(request.requestedPermissions);
                top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
            }
            Intent next = shadowOf(top).getNextStartedActivity();
            // Skips the system permission intent to reach the next real start.
            if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                next = shadowOf(top).getNextStartedActivity();
            }
            // A start within this package is built and set up as the new top, receiving the
            // intent.
            if (next != null && next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
                top = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            } else if (next != null) {
                Intent inner = next.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
                Intent leaving = inner != null ? inner : next;
                Uri stream = leaving.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
                System.out.println("leaves the app: " + next.getAction() + " of " + leaving.getAction() + " for " + leaving.getPackage() + ", stream " + stream);
                if (stream != null) {
                    // Opens the shared stream through the content resolver and prints its byte
                    // count.
                    try (InputStream in = app.getContentResolver().openInputStream(stream)) {
                        System.out.println("stream bytes: " + in.readAllBytes().length);
                    }
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("top activity: " + top.getClass().getName() + (top.isFinishing() ? " (finishing)" : ""));
        printTexts(topWindow(top));
        // Prints the name of the ApiPolicy static field that holds the current shared policy.
        for (Field field : ApiPolicy.class.getFields()) {
            if (field.get(null) == ApiStates.sharedPolicyFlow.getValue()) {
                System.out.println("policy: " + field.getName());
            }
        }
        View screen = topWindow(top);
        // The bitmap takes the top window's current size.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The showing dialog's window, else the activity's. */
    static View topWindow(Activity top) {
        // The latest dialog counts only while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return (dialog != null && dialog.isShowing() ? dialog.getWindow() : top.getWindow()).getDecorView();
    }

    static void printTexts(View view) {
        // Prints only shown, non-empty text views, walking the tree depth first.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
