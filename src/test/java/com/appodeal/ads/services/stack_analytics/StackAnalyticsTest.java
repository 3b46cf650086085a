/*
 * Checks how StackAnalyticsJsonBuilder fills the app, os and device sections and that AnrWatcher
 * reports a stalled main thread once per stall. Sections already held in StackAnalyticsData are
 * reused, so the test seeds that data to see what is cached. The ANR test uses a shadow
 * ActivityManager that always reports a not-responding process and moves the main looper by hand.
 */
package com.appodeal.ads.services.stack_analytics;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;

import com.appodeal.ads.modules.common.internal.ext.JsonObjectBuilderKt;
import com.appodeal.ads.services.stack_analytics.crash_hunter.AnrReporter;
import com.appodeal.ads.services.stack_analytics.crash_hunter.AnrWatcher;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

/** The stack analytics sections and the ANR watcher. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StackAnalyticsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs the builder through the Kotlin jsonObject helper to get the finished object.
     */
    private static JSONObject fill(StackAnalyticsJsonBuilder builder) {
        return JsonObjectBuilderKt.jsonObject(builder);
    }

    @Test
    public void appAndOsSectionsAreCachedAndDeviceFallsBackToEmpty() throws Exception {
        StackAnalyticsData data = new StackAnalyticsData();
        data.appJson.put("package", "cached");
        // appJson already holds one key, so the app section comes back as that key alone; os is
        // still empty and is built, with name Android.
        JSONObject first = fill(new StackAnalyticsJsonBuilder(data, context, 1));
        assertEquals(1, first.getJSONObject("app").length());
        assertEquals("Android", first.getJSONObject("os").getString("name"));
        assertTrue(first.getJSONObject("device").has("model"));
        // Seeding osJson after the first build shows that the second build takes os from the data.
        data.osJson.put("name", "cached");
        // without a context the device section cannot be built: an empty object stands in
        JSONObject second = fill(new StackAnalyticsJsonBuilder(data, null, 1));
        assertEquals("cached", second.getJSONObject("os").getString("name"));
        assertEquals(0, second.getJSONObject("device").length());
        assertTrue(fill(new StackAnalyticsJsonBuilder(data, context, 0)).getBoolean("isSideLoaded"));
    }

    @Implements(ActivityManager.class)
    public static class NotRespondingActivityManager extends ShadowActivityManager {
        @Implementation
        protected List<ActivityManager.ProcessErrorStateInfo> getProcessesInErrorState() {
            ActivityManager.ProcessErrorStateInfo info = new ActivityManager.ProcessErrorStateInfo();
            // Every call reports one process as NOT_RESPONDING, so each check the watcher makes
            // sees an ANR condition.
            info.condition = ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING;
            return List.of(info);
        }
    }

    @Test
    @Config(shadows = NotRespondingActivityManager.class)
    public void anrWatcherReportsOncePerStall() throws Exception {
        // Synchronized because the watcher thread adds reports while the test thread reads them.
        List<String> reports = Collections.synchronizedList(new ArrayList<>());
        AnrWatcher watcher = new AnrWatcher(context, new AnrReporter(reports));
        Field timeout = AnrWatcher.class.getDeclaredField("timeoutMs"); // 5 s is too long for a test
        timeout.setAccessible(true);
        timeout.setLong(watcher, 50L);
        watcher.start();
        Thread.sleep(400); // the main looper is not run: one stall over several cycles
        assertEquals(1, reports.size());
        // The message carries the 50 ms set by reflection, not the default timeout.
        assertTrue(reports.get(0).contains("Application Not Responding for at least 50 ms."));
        shadowOf(Looper.getMainLooper()).idle(); // the tick runs; the next cycle is a new stall
        Thread.sleep(400);
        // Stopping and joining the thread before the last count keeps a late report from landing
        // after the assertion.
        watcher.setStopped(true);
        watcher.join();
        assertEquals(2, reports.size());
    }
}
