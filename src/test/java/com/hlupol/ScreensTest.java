package com.hlupol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.hlupol.siren.head.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test
    public void navigationButtonsOpenTheirScreens() {
        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        int[] buttons = {R.id.instruction, R.id.gallery, R.id.install};
        Class<?>[] screens = {InstructionActivity.class, GalleryActivity.class, InstallActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            navigation.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(navigation).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void galleryPagesWrapForwardAndStopBackAtOne() {
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        View next = gallery.findViewById(R.id.next);
        ImageView page = gallery.findViewById(R.id.page);
        int[] shown = {R.drawable.page2, R.drawable.page3, R.drawable.page1};
        for (int i = 0; i < shown.length; i++) {
            next.performClick();
            assertEquals((i + 1) % 3 + 1, gallery.currentPage);
            assertEquals(shown[i], shadowOf(page.getDrawable()).getCreatedFromResId());
        }
        gallery.findViewById(R.id.previous).performClick();
        assertEquals(1, gallery.currentPage);
        assertFalse(gallery.showPage(4));
        assertEquals(R.drawable.page1, shadowOf(page.getDrawable()).getCreatedFromResId());
    }
}
