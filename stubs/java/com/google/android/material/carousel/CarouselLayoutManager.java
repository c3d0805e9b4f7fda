// Stand-in for Material's CarouselLayoutManager.
package com.google.android.material.carousel;

import recycler.LayoutManagerBase;

public class CarouselLayoutManager extends LayoutManagerBase {
    /** The top of the drawing area: the RecyclerView's top padding. */
    public int getParentTop() {
        return recyclerView != null ? recyclerView.getPaddingTop() : 0;
    }
}
