// Stand-in for AndroidX's ActivityCompat rationale call for API 32 and up.
package permission;

import android.app.Activity;

public final class RationaleApi32 {
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
