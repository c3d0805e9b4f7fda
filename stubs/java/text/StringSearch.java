// Stand-in for the Kotlin runtime's StringsKt.lastIndexOf$default.
package text;

public final class StringSearch {
    /** The mask marks defaulted arguments: the whole string is searched. */
    public static int lastIndexOfDefault(String s, String sub, int mask) {
        return s.lastIndexOf(sub);
    }
}
