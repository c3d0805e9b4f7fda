// Stand-in for Material's ShapeAppearanceModel.
package shape;

import app.button.CornerSet;

public final class ShapeModel {
    public final CornerSet corners;

    public ShapeModel(CornerSet corners) {
        this.corners = corners;
    }

    /** The radii as Path.addRoundRect takes them. */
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
