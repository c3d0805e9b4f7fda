// Stand-in for Material's RippleDrawableCompat state.
package ripple;

import shape.ShapedDrawable;

public final class RippleState {
    public final ShapedDrawable shape;

    public RippleState(ShapedDrawable shape) {
        this.shape = shape;
    }
}
