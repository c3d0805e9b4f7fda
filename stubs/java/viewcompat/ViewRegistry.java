// Stand-in for AndroidX's ViewCompat, whose class load the callers trigger through its view map.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
