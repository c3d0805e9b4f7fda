/*
 * Draws debug keylines over a carousel RecyclerView. items starts as an empty unmodifiable list,
 * so nothing is drawn until it is replaced. For each item onDraw takes the stroke width from a
 * dimension resource, sets the computed color and draws a vertical line over the layout manager's
 * content height. The view's layout manager must be a CarouselLayoutManager or the casts fail.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.hlupol.siren.head.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import recycler.ItemDecorationBase;
import recycler.LayoutManagerBase;

public final class CarouselDebugDecoration extends ItemDecorationBase {
    public final Paint paint = new Paint();
    public List items = Collections.unmodifiableList(new ArrayList());

    public CarouselDebugDecoration() {
        // Both values are overwritten on each draw, by the dimension resource and the computed
        // color.
        this.paint.setStrokeWidth(5.0f);
        this.paint.setColor(Color.MAGENTA);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        this.paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        for (KeylineItem keyline : (List<KeylineItem>) this.items) {
            // The getClass calls only act as null checks on the item.
            keyline.getClass();
            // Blends magenta towards blue at a fraction of zero, channel by channel.
            float inverse = 1.0f - 0.0f;
            float startAlpha = Color.alpha(Color.MAGENTA) * inverse;
            float alpha = Color.alpha(Color.BLUE) * 0.0f + startAlpha;
            float startRed = Color.red(Color.MAGENTA) * inverse;
            float red = Color.red(Color.BLUE) * 0.0f + startRed;
            float startGreen = Color.green(Color.MAGENTA) * inverse;
            float green = Color.green(Color.BLUE) * 0.0f + startGreen;
            float startBlue = Color.blue(Color.MAGENTA) * inverse;
            // With a fraction of zero every channel equals magenta's, so the paint is opaque
            // magenta: alpha 255*1 + 255*0 = 255, red 255, green 0, blue 255.
            this.paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) (Color.blue(Color.BLUE) * 0.0f + startBlue)));
            keyline.getClass();
            float top = ((CarouselLayoutManager) recyclerView.getLayoutManager()).getParentTop();
            keyline.getClass();
            LayoutManagerBase layoutManager = (CarouselLayoutManager) recyclerView.getLayoutManager();
            // Draws a vertical line at x 0, from the parent's top down to the height minus the
            // bottom padding.
            canvas.drawLine(0.0f, top, 0.0f, layoutManager.height - layoutManager.paddingBottom(), this.paint);
        }
    }
}
