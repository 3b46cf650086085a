/*
 * Checks four helpers on small hand-built inputs: how IntRingBuffer wraps and then doubles, which
 * remote-config key ConfigLookup reads, what FilterRegistry's key set holds and what
 * FilterListener marks, and the bitmap CircleTransformation makes. Robolectric runs the tests with
 * a plain Application, so MyApplication.onCreate and its service set-up do not run.
 */
package app;

import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import app.filter.FilterListener;
import app.filter.FilterRegistry;
import app.ringbuffer.IntRingBuffer;
import app.util.CircleTransformation;
import app.util.ConfigLookup;
import config.ConfigSource;
import filters.Filter;
import matching.FilterContext;
import requests.FilterRequest;
import tokens.FilterKeys;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The app's helper types. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppHelpersTest {

    @Test
    public void ringBufferWrapsThenGrowsKeepingOrder() {
        IntRingBuffer buffer = new IntRingBuffer();
        for (int i = 0; i < 16; i++) buffer.addLast(i);
        // four taken from the head: the next four wrap round to the front
        buffer.head = 4;
        buffer.size = 12;
        // Values 16 to 19 go into slots 0 to 3, which the moved head freed, so tail ends on slot
        // 3, the last slot written; size is back to 16 and the array has not grown.
        for (int i = 16; i < 20; i++) buffer.addLast(i);
        assertEquals(3, buffer.tail);
        assertEquals(16, buffer.elements.length);
        // full: doubles and unwraps from the head
        buffer.addLast(20);
        assertEquals(32, buffer.elements.length);
        assertEquals(0, buffer.head);
        assertEquals(16, buffer.tail);
        assertEquals(17, buffer.size);
        // After growth, the live values 4 to 20 sit in slots 0 to 16 in their order, so the copy
        // starts at the old head (slot 4) and then takes the wrapped slots 0 to 3.
        for (int i = 0; i < 17; i++) assertEquals(i + 4, buffer.elements[i]);
    }

    @Test
    public void configLookupReadsNewestVersionThenPlainKeyElseDefault() {
        // Versioned keys are compared by number: v12 beats v3 even though "v3_delay" sorts after
        // "v12_delay" as text, and both beat the plain "delay", so getLong returns 120.
        Map<String, String> values = new HashMap<>(Map.of("v3_delay", "30", "v12_delay", "120", "delay", "5",
                "name", "plain", "v2_empty", "", "bad", "x"));
        ConfigSource source = new ConfigSource() {
            public Map<String, ?> getAll() { return values; }
            public String getValue(String key) { return values.getOrDefault(key, ""); }
        };
        assertEquals(Long.valueOf(120), ConfigLookup.getLong(source, "delay", 1L));
        assertEquals("plain", ConfigLookup.getString(source, "name", "d"));
        assertEquals("d", ConfigLookup.getString(source, "missing", "d"));
        // The only match is "v2_empty", and its empty value does not stop the fall back to the
        // default.
        assertEquals("d", ConfigLookup.getString(source, "empty", "d"));
        // A value that is not a number, "x", gives the default instead of an exception.
        assertEquals(Long.valueOf(7), ConfigLookup.getLong(source, "bad", 7L));
    }

    @Test
    public void filterRegistryKeepsKeyOrderOnceAndListenerMarksOnDefault() {
        // The registry's set keeps the six keys in the order given, rejects a second KEY_2 and
        // does not hold the default filter.
        assertEquals(Arrays.asList(Filter.of(FilterKeys.KEY_1), Filter.of(FilterKeys.KEY_2), Filter.of(FilterKeys.KEY_3),
                Filter.of(FilterKeys.KEY_4), Filter.of(FilterKeys.KEY_5), Filter.of(FilterKeys.KEY_6)),
                new ArrayList<>(FilterRegistry.filterKeys));
        assertFalse(FilterRegistry.filterKeys.add(Filter.of(FilterKeys.KEY_2)));
        assertFalse(FilterRegistry.filterKeys.contains(FilterRegistry.defaultFilter));

        FilterContext context = new FilterContext();
        FilterListener listener = new FilterListener(context);
        assertNull(listener.onEvent(Filter.of(FilterKeys.KEY_1), new FilterRequest()));
        assertFalse(context.consumed);
        // Only the default filter marks the context consumed, and both calls return null.
        assertNull(listener.onEvent(FilterRegistry.defaultFilter, new FilterRequest()));
        assertTrue(context.consumed);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void circleTransformationCropsToCentreSquareWithRing() {
        Bitmap source = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        // The 200x100 source is cut to its centre 100x100 square. With the argument 10, the centre
        // stays red, a point 4 pixels in from the top edge falls on the white ring, and the corner
        // outside the circle is transparent.
        Bitmap circle = new CircleTransformation(10).transform(source);
        assertEquals(100, circle.getWidth());
        assertEquals(100, circle.getHeight());
        assertEquals(Color.RED, circle.getPixel(50, 50));
        assertEquals(Color.WHITE, circle.getPixel(50, 4));
        assertEquals(0, Color.alpha(circle.getPixel(1, 1)));
        // The transformation recycles its source, so a caller must not use that bitmap afterwards.
        assertTrue(source.isRecycled());
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("Bitmap").isEmpty());   // nothing read from the recycled source
    }
}
