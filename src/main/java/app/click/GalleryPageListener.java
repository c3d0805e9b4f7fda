/*
 * Moves a GalleryActivity one page forward (action 0) or back (any other action), and keeps its
 * 1-based currentPage in step with what showPage managed to display.
 */
package app.click;

import android.view.View;

import com.hlupol.GalleryActivity;

import util.KtUtils;

public final class GalleryPageListener implements View.OnClickListener {
    public final GalleryActivity gallery;
    public final int action;

    public GalleryPageListener(GalleryActivity gallery, int action) {
        this.action = action;
        this.gallery = gallery;
    }

    @Override
    public final void onClick(View view) {
        GalleryActivity gallery = this.gallery;
        switch (action) {
            case 0:
                KtUtils.checkNotNullParameter("this$0", gallery);
                // showPage's result decides the counter: if page 6 can't be shown from page 5, the
                // gallery wraps to page 1.
                if (gallery.showPage(gallery.currentPage + 1)) {
                    ++gallery.currentPage;
                } else {
                    gallery.currentPage = 1;
                    gallery.showPage(1);
                }
                break;
            default:
                KtUtils.checkNotNullParameter("this$0", gallery);
                int currentPage = gallery.currentPage;
                // Going back stops at page 1 and never wraps to the last page.
                if (currentPage != 1 && gallery.showPage(currentPage - 1)) {
                    --gallery.currentPage;
                }
                break;
        }
    }
}
