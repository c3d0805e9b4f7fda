/*
 * Starts one of three screens from NavigationActivity, chosen by the action code given at
 * construction: 0 opens InstructionActivity, 1 opens GalleryActivity and any other value opens
 * InstallActivity.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.hlupol.GalleryActivity;
import com.hlupol.InstallActivity;
import com.hlupol.InstructionActivity;
import com.hlupol.NavigationActivity;

import util.KtUtils;

public final class NavigationClickListener implements View.OnClickListener {

    public final NavigationActivity navigationActivity;
    public final int action;

    public NavigationClickListener(NavigationActivity navigationActivity, int action) {
        this.action = action;
        this.navigationActivity = navigationActivity;
    }

    @Override
    public final void onClick(View view) {
        // Declared as Context, which is all startActivity and the explicit Intent need; it shadows
        // the field of the same name.
        Context navigationActivity;
        switch (action) {
            case 0:
                navigationActivity = this.navigationActivity;
                KtUtils.checkNotNullParameter("this$0", navigationActivity);
                // Each branch builds an explicit intent, so the target is resolved by class within
                // this app and not through intent filters.
                navigationActivity.startActivity(new Intent(navigationActivity, InstructionActivity.class));
                break;
            case 1:
                navigationActivity = this.navigationActivity;
                KtUtils.checkNotNullParameter("this$0", navigationActivity);
                navigationActivity.startActivity(new Intent(navigationActivity, GalleryActivity.class));
                break;
            default:
                navigationActivity = this.navigationActivity;
                KtUtils.checkNotNullParameter("this$0", navigationActivity);
                navigationActivity.startActivity(new Intent(navigationActivity, InstallActivity.class));
                break;
        }
    }
}
