/*
 * Robolectric tests of the screens past the launcher: the navigation buttons, gallery paging, and
 * the install flow of permission, copy and sharing the copy.
 */
package com.hlupol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.hlupol.siren.head.R;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test
    public void navigationButtonsOpenTheirScreens() {
        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        int[] buttons = {R.id.instruction, R.id.gallery, R.id.install};
        Class<?>[] screens = {InstructionActivity.class, GalleryActivity.class, InstallActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            navigation.findViewById(buttons[i]).performClick();
            // Each click's started intent names the matching screen, in array order.
            assertEquals(screens[i].getName(), shadowOf(navigation).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void galleryPagesWrapForwardAndStopBackAtOne() {
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        View next = gallery.findViewById(R.id.next);
        ImageView page = gallery.findViewById(R.id.page);
        // From page 1, three clicks on next show pages 2 and 3, then wrap to 1.
        int[] shown = {R.drawable.page2, R.drawable.page3, R.drawable.page1};
        for (int i = 0; i < shown.length; i++) {
            next.performClick();
            // (i + 1) % 3 + 1 gives 2, 3 and 1 for i = 0, 1 and 2.
            assertEquals((i + 1) % 3 + 1, gallery.currentPage);
            assertEquals(shown[i], shadowOf(page.getDrawable()).getCreatedFromResId());
        }
        gallery.findViewById(R.id.previous).performClick();
        // Previous from page 1 stays on page 1.
        assertEquals(1, gallery.currentPage);
        // With three pages there is no page 4, so showPage returns false and the image is
        // unchanged.
        assertFalse(gallery.showPage(4));
        assertEquals(R.drawable.page1, shadowOf(page.getDrawable()).getCreatedFromResId());
    }

    /**
     * assertArrayEquals needs this exact order.
     */
    static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /** InstallActivity on the device's storage layout, Downloads inside external storage. */
    static InstallActivity install() throws Exception {
        // Both storage roots point at one temp folder, so Downloads resolves inside it.
        Path storage = Files.createTempDirectory("storage");
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        return Robolectric.buildActivity(InstallActivity.class).setup().get();
    }

    @Test
    public void downloadAsksForStorageAndCopiesOnlyOnceGranted() throws Exception {
        InstallActivity activity = install();
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "world.mcworld");
        activity.findViewById(R.id.download).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(STORAGE, request.requestedPermissions);
        // Denied results, -1, leave fileName null and write no file.
        activity.onRequestPermissionsResult(1, STORAGE, new int[] {-1, -1});
        assertNull(activity.fileName);
        assertFalse(copy.exists());
        // Granted results, 0, copy the asset byte for byte and record its name.
        activity.onRequestPermissionsResult(1, STORAGE, new int[] {0, 0});
        assertArrayEquals(activity.getAssets().open("world.mcworld").readAllBytes(), Files.readAllBytes(copy.toPath()));
        assertEquals("world.mcworld", activity.fileName);
    }

    @Test
    public void installOffersTheCopiedFileToTheGame() throws Exception {
        InstallActivity activity = install();
        // Pre-granted, so the download click copies without waiting for a permission result.
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        activity.findViewById(R.id.download).performClick();
        activity.findViewById(R.id.open).performClick();
        // Open starts a chooser that wraps a view intent for the package named below, granting
        // read access to a content URI.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("com.mojang.minecraftpe", view.getPackage());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The shared URI must resolve to the same bytes as the asset.
        Uri stream = view.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        try (InputStream in = activity.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(activity.getAssets().open("world.mcworld").readAllBytes(), in.readAllBytes());
        }
    }

    @Test
    public void fileOutsideEveryRootIsRefused() throws Exception {
        InstallActivity activity = install();
        File link = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "link.mcworld");
        link.getParentFile().mkdirs();
        // A link in Downloads that points outside every root must be refused with
        // IllegalArgumentException.
        Files.createSymbolicLink(link.toPath(), Files.createTempFile("outside", ".mcworld"));
        activity.fileName = link.getName();
        assertThrows(IllegalArgumentException.class, activity.findViewById(R.id.open)::performClick);
    }

    @Test
    public void storedPathIsSharedByItsLastSegment() throws Exception {
        InstallActivity activity = install();
        // Only the last path segment of the stored name is used, so this URL-like name maps to
        // downloads/world.mcworld under the provider authority.
        activity.fileName = "https://example.com/maps/world.mcworld";
        activity.findViewById(R.id.open).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("content://com.devstudio.siren.head.provider/downloads/world.mcworld", view.getData().toString());
    }
}
