// Stand-in for AndroidX's ContextCompat and ActivityCompat permission calls.
package permission;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

public final class PermissionCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Passes null or empty entries straight on, where ActivityCompat throws.
        activity.requestPermissions(permissions, requestCode);
    }
}
