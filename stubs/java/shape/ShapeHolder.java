// Stand-in for Material's Shapeable: something whose shape can be replaced.
package shape;

public interface ShapeHolder {
    void setShapeAppearanceModel(ShapeModel model);
}
