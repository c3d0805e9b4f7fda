// Stand-in for Material's CornerSize: a corner's radius.
package shape;

public interface CornerValue {
    float getCornerSize();
}
