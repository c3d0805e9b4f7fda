package com.hlupol;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;

import app.click.GalleryPageListener;

import com.hlupol.siren.head.R;

/**
 * Shows the gallery's pages one at a time.
 */
public final class GalleryActivity extends ComponentActivity {
    /**
     * Pages are 1-based, as in showPage. ScreensTest expects next to wrap from the last page to 1
     * and previous to stop at 1.
     */
    public int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        findViewById(R.id.next).setOnClickListener(new GalleryPageListener(this, 0));
        findViewById(R.id.previous).setOnClickListener(new GalleryPageListener(this, 1));
        showPage(currentPage);
    }

    /** Shows page (1-based) and returns true, or returns false and changes nothing when there is no such page. */
    public boolean showPage(int page) {
        // The array is obtained on every call and recycled before returning, whether or not the
        // page exists.
        TypedArray pages = getResources().obtainTypedArray(R.array.gallery_pages);
        // With a three-page array, pages 1 to 3 are found, while 0 and 4 leave the current image.
        boolean found = page >= 1 && page <= pages.length();
        if (found) {
            ((ImageView) findViewById(R.id.page)).setImageResource(pages.getResourceId(page - 1, 0));
        }
        // This must run after getResourceId, because a recycled array can no longer be read.
        pages.recycle();
        return found;
    }
}
