// Stand-in for Kotlin's Intrinsics, ViewBindings.findChildViewById and the string decoder.
package util;

import android.view.View;
import android.view.ViewGroup;

public final class Utils {
    /** Decodes nothing: the system property named s when one is set, else s itself. */
    public static String decode(String s) {
        return System.getProperty(s, s);
    }

    public static void checkNotNullParameter(String name, Object value) {
        KtUtils.checkNotNullParameter(name, value);
    }

    public static void checkNotNullValue(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    /** The first view with this id under one of root's children, or null. */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
