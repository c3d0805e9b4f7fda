// Stand-in for AndroidX's RecyclerView.LayoutManager.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutManagerBase {
    public RecyclerView recyclerView;
    public int height;

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.height = recyclerView.getHeight();
    }

    public int paddingBottom() {
        return recyclerView != null ? recyclerView.getPaddingBottom() : 0;
    }
}
