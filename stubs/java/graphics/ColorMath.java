// Stand-in for AndroidX's ColorUtils.
package graphics;

public final class ColorMath {
    public static final ThreadLocal<double[]> BUFFER = new ThreadLocal<>();
}
