// Stand-in for AndroidX's RecyclerView.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.FrameLayout;

import recycler.LayoutManagerBase;

public class RecyclerView extends FrameLayout {
    private LayoutManagerBase layoutManager;

    public RecyclerView(Context context) {
        super(context);
    }

    public LayoutManagerBase getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManagerBase layoutManager) {
        this.layoutManager = layoutManager;
        // A null manager throws here, unlike AndroidX, which accepts null and detaches the
        // previous manager.
        layoutManager.setRecyclerView(this);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (layoutManager != null) {
            layoutManager.setRecyclerView(this);
        }
    }
}
