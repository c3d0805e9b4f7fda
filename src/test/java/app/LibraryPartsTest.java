/*
 * Robolectric tests of small library parts: the carousel debug decoration, the per-thread random
 * source, a per-thread HTTP date format and the install-referrer binder proxy.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.carousel.CarouselDebugDecoration;
import app.carousel.KeylineItem;
import app.random.PerThreadValue;
import app.random.RandomFacade;
import app.random.ThreadLocalRandomSource;
import app.referrer.InstallReferrerServiceProxy;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.hlupol.siren.head.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import playstore.ReferrerService;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    @Test
    public void carouselDecorationDrawsOneLinePerItem() {
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        // Top padding 10 and bottom padding 5 on a view 200 pixels high fix the expected line span
        // of 10 to 195.
        recyclerView.setPadding(0, 10, 0, 5);
        recyclerView.layout(0, 0, 100, 200);
        recyclerView.setLayoutManager(new CarouselLayoutManager());
        List<float[]> lines = new ArrayList<>();
        // Canvas stub that records each line's start y, stop y and stroke width instead of
        // drawing.
        Canvas canvas = new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                lines.add(new float[] {startY, stopY, paint.getStrokeWidth()});
            }
        };
        CarouselDebugDecoration decoration = new CarouselDebugDecoration();
        decoration.onDraw(canvas, recyclerView);
        // With no keylines set, nothing is drawn.
        assertEquals(0, lines.size());
        decoration.items = List.of(new KeylineItem(), new KeylineItem());
        decoration.onDraw(canvas, recyclerView);
        float width = recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width);
        assertEquals(2, lines.size());
        // The second line runs from y 10 to 200 - 5 = 195, with the keyline width dimension as its
        // stroke.
        assertArrayEquals(new float[] {10, 195, width}, lines.get(1), 0);
    }

    @Test
    public void randomSourceIsPerThreadAndWithinBound() throws Exception {
        // The cast fails the test unless the facade's delegate is the thread-local source.
        ThreadLocalRandomSource source = (ThreadLocalRandomSource) RandomFacade.DELEGATE;
        Random[] other = new Random[1];
        // Reads the Random on another thread; join makes that write visible here.
        Thread thread = new Thread(() -> other[0] = source.getRandom());
        thread.start();
        thread.join();
        // The same thread gets the same instance on each call, and another thread gets a different
        // one.
        assertSame(source.getRandom(), source.getRandom());
        assertNotSame(source.getRandom(), other[0]);
        for (int i = 0; i < 100; i++) {
            // nextInt(3) must fall in 0 to 2 on each of 100 draws.
            int value = RandomFacade.SERIALIZABLE.nextInt(3);
            assertTrue(value >= 0 && value < 3);
        }
    }

    @Test
    public void httpDateFormatIsStrictGmt() throws Exception {
        DateFormat format = (DateFormat) new PerThreadValue(1).get();
        // The RFC 1123 example date parses to 784111777000 ms, which holds only when the format is
        // in GMT.
        assertEquals(784111777000L, format.parse("Sun, 06 Nov 1994 08:49:37 GMT").getTime());
        // Day 36 is rejected, so the format is not lenient.
        assertThrows(ParseException.class, () -> format.parse("Sun, 36 Nov 1994 08:49:37 GMT"));
    }

    @Test
    public void referrerComesBackThroughTheBinder() throws Exception {
        Bundle request = new Bundle();
        request.putString("package_name", "com.hlupol.siren.head");
        // The proxy passes the request through the binder to ReferrerService and returns its
        // answer, which here carries the package name back.
        Bundle answer = new InstallReferrerServiceProxy(new ReferrerService()).getInstallReferrer(request);
        assertEquals("com.hlupol.siren.head", answer.getString("install_referrer"));
    }
}
