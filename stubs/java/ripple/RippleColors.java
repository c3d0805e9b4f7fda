// Stand-in for Material's RippleUtils.
package ripple;

import android.content.res.ColorStateList;

public final class RippleColors {
    /** A usable ripple colour list: transparent for none. */
    public static ColorStateList sanitize(ColorStateList rippleColor) {
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(0);
    }
}
