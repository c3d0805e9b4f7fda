// Stand-in for Material's MaterialShapeDrawableState: the shape, fill tint and stroke of a ShapedDrawable.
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
