// Stand-in for AppCompat's AppCompatDelegate.
package delegate;

public final class DelegateHolder {
    public static int initMarker;
}
