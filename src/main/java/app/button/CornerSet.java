/*
 * Holds the four corner values of a shape in immutable fields, with one shared corner value built
 * from 0.0f.
 */
package app.button;

import shape.AbsoluteCorner;
import shape.CornerValue;

public final class CornerSet {
    public static final AbsoluteCorner ZERO_CORNER = new AbsoluteCorner(0.0f);
    public final CornerValue topLeftCorner;
    public final CornerValue topRightCorner;
    public final CornerValue bottomLeftCorner;
    public final CornerValue bottomRightCorner;

    /**
     * Arguments come in top-left, bottom-right, top-right, bottom-left order, which differs from
     * the field order, so callers must follow this signature and not the field list.
     */
    public CornerSet(CornerValue topLeftCorner, CornerValue bottomRightCorner, CornerValue topRightCorner, CornerValue bottomLeftCorner) {
        this.topLeftCorner = topLeftCorner;
        this.topRightCorner = topRightCorner;
        this.bottomLeftCorner = bottomLeftCorner;
        this.bottomRightCorner = bottomRightCorner;
    }
}
