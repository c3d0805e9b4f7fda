// Stand-in for AndroidX's ColorUtils, whose per-thread scratch buffer the callers read.
package graphics;

public final class ColorMath {
    public static final ThreadLocal<double[]> BUFFER = new ThreadLocal<>();
}
