// Stand-in for Material's MaterialShapeDrawableState.
package shape;

import android.content.res.ColorStateList;

public final class ShapeDrawableState {
    public ShapeModel model;
    public ColorStateList tint;
    public ColorStateList strokeColor;
    public float strokeWidth;

    public ShapeDrawableState(ShapeModel model) {
        this.model = model;
    }
}
