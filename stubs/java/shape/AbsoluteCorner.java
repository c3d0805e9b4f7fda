// Stand-in for Material's AbsoluteCornerSize: a fixed radius in pixels.
package shape;

public final class AbsoluteCorner implements CornerValue {
    public final float size;

    public AbsoluteCorner(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize() {
        return size;
    }
}
