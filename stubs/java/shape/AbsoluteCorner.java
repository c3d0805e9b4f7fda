// Stand-in for Material's AbsoluteCornerSize.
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
