// Stand-in for AndroidX's ActivityCompat rationale call for API 31 and up.
package permission;

import android.app.Activity;

public final class RationaleApi31 {
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
