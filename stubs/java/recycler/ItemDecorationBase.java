// Stand-in for AndroidX's RecyclerView.ItemDecoration.
package recycler;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDecorationBase {
    public void onDraw(Canvas canvas, RecyclerView recyclerView) {
    }
}
