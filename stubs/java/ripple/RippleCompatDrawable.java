// Stand-in for Material's RippleDrawableCompat: shows its shape while pressed.
package ripple;

import android.graphics.Canvas;
import android.graphics.drawable.DrawableWrapper;

public final class RippleCompatDrawable extends DrawableWrapper {
    public RippleCompatDrawable(RippleState state) {
        super(state.shape);
    }

    @Override
    public void draw(Canvas canvas) {
        for (int state : getState()) {
            if (state == android.R.attr.state_pressed) {
                super.draw(canvas);
            }
        }
    }
}
