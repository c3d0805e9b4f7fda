// Stand-in for the Kotlin runtime's StringsKt.lastIndexOf$default.
package text;

public final class StringSearch {
    /** The mask marks the defaulted arguments (start index, ignore case): the search runs over the whole string. */
    public static int lastIndexOfDefault(String s, String sub, int mask) {
        return s.lastIndexOf(sub);
    }
}
