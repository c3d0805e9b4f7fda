// Stand-in for AppCompat's AppCompatDelegate, whose class load the caller triggers through this field.
package delegate;

public final class DelegateHolder {
    public static int initMarker;
}
