// Stand-in for AndroidX's BuildCompat.isAtLeastT.
package sdk;

import android.os.Build;

public final class SdkCheck {
    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
