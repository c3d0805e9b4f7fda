// Stand-in for Material's ShapeAppearanceModel: the shape's four corners.
package shape;

import app.button.CornerSet;

public final class ShapeModel {
    public final CornerSet corners;

    public ShapeModel(CornerSet corners) {
        this.corners = corners;
    }

    /** The radii in the order Path.addRoundRect takes them: top-left, top-right, bottom-right, bottom-left, each twice. */
    public float[] radii() {
        float[] corners = {this.corners.topLeftCorner.getCornerSize(), this.corners.topRightCorner.getCornerSize(),
                this.corners.bottomRightCorner.getCornerSize(), this.corners.bottomLeftCorner.getCornerSize()};
        float[] radii = new float[8];
        for (int i = 0; i < 8; i++) {
            radii[i] = corners[i / 2];
        }
        return radii;
    }
}
