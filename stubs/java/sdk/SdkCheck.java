// Stand-in for AndroidX's BuildCompat.isAtLeastT.
package sdk;

import android.os.Build;

public final class SdkCheck {
    public static boolean isNewSdk() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
