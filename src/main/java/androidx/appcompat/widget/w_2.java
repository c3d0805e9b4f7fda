package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;

import com.hlupol.siren.head.R;

import viewbinding.ViewBindingHolder;

/**
 * View binding of MainActivity's layout: its root and the included loading overlay, e.
 */
public final class w_2 {
    public final View root;
    public final ViewBindingHolder e;

    public w_2(View root) {
        this.root = root;
        this.e = new ViewBindingHolder(root.findViewById(R.id.loading));
    }

    public static w_2 inflate(LayoutInflater inflater) {
        return new w_2(inflater.inflate(R.layout.activity_main, null, false));
    }
}
