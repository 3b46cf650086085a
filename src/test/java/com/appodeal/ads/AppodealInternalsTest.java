/*
 * Runs ad-loading internals under Robolectric: the video controller's readiness, result handling
 * and same-ad checks, the load task's error mapping, the activity tracker after a rewarded show,
 * and cache clearing. The helpers unit and result build the fixtures. Networks go into the static
 * AdNetworkRegistry.networks map, which outlives a test, so tests that turn video showing on turn
 * it off again at their end.
 */
package com.appodeal.ads;

import static org.junit.Assert.*;

import android.app.Application;

import com.MainActivity;
import com.MyApplication;
import com.TestApp;
import com.appodeal.ads.context.DefaultContextProvider;
import com.appodeal.ads.networking.LoadingError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The video ad controller, ad loading, cache clearing and the top-activity tracker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppodealInternalsTest {

    /**
     * The second argument is stored under the key status; each network test passes the same name
     * it registers its AdNetwork under.
     */
    private static JSONObject unit(String id, String network) throws JSONException {
        return new JSONObject().put("id", id).put("status", network);
    }

    private static VideoAdResult result(JSONObject... units) {
        VideoAdResult result = new VideoAdResult(new VideoAdController.VideoRequest());
        result.adUnits.addAll(Arrays.asList(units));
        return result;
    }

    @Test
    public void videoReadyOnlyForTheSingleCurrentUnitOfANetworkShowingVideo() throws Exception {
        AdNetwork network = new AdNetwork();
        AdNetworkRegistry.networks.put("ready", network);
        VideoAdResult result = result(unit("u1", "ready"));
        result.setCurrentAdUnit(result.getAdUnit(0));
        VideoAdController.VideoAdapter adapter = VideoAdController.getInstance();
        // The unit is already current but the network is not showing video yet, so the test
        // expects not ready.
        assertFalse(adapter.isVideoReady(result, 0));
        network.setVideoShowing(true);
        assertTrue(adapter.isVideoReady(result, 0));
        // Index 1 does not point at the current unit, so it is not ready even while the network
        // shows video.
        assertFalse(adapter.isVideoReady(result, 1));
        result.adUnits.add(unit("u2", "ready"));
        // Adding a second unit makes index 0 not ready although nothing else changed: readiness is
        // expected only while the result holds one unit.
        assertFalse(adapter.isVideoReady(result, 0));
        network.setVideoShowing(false);
    }

    @Test
    public void handledVideoResultTakesTheNewUnitOnlyForTheWaitingAd() throws Exception {
        AdNetwork network = new AdNetwork();
        network.setVideoShowing(true);
        AdNetworkRegistry.networks.put("handled", network);
        VideoAdController.VideoAdapter adapter = VideoAdController.getInstance();
        VideoAdResult current = result(unit("c1", "handled")), waiting = result(unit("w1", "handled"));
        waiting.loadedAd = new VideoAd(waiting, network, new NetworkAdParams(waiting.getAdUnit(0)));
        // results belongs to the singleton adapter, so it is cleared before the two fixtures go
        // in; waiting holds a loaded ad for unit w1.
        adapter.results.clear();
        adapter.results.addAll(Arrays.asList(current, waiting));
        adapter.currentResult = current;
        JSONObject data = unit("new", "handled");

        // w1 with the flag true is refused; an id that matches no loaded ad is accepted but leaves
        // current's unit null.
        assertFalse(adapter.handleVideoResult(network, data, "w1", true));
        assertTrue(adapter.handleVideoResult(network, data, "other", false));
        assertNull(current.currentAdUnit);
        // Only w1 with the flag false gives the current result the new unit, the very data object
        // passed in.
        assertTrue(adapter.handleVideoResult(network, data, "w1", false));
        assertSame(data, current.currentAdUnit);
        network.setVideoShowing(false);
    }

    @Test
    public void sameAdWithoutCurrentUnitOrWithMatchingIds() throws Exception {
        VideoAdController.VideoAdHelper helper = VideoAdController.getHelper();
        VideoAdResult result = result();
        VideoAd ad = new VideoAd(result, new AdNetwork(), new NetworkAdParams(unit("a", "n")));
        assertTrue(helper.isSameAd(result, null));
        result.setCurrentAdUnit(unit("a", "n"));
        assertTrue(helper.isSameAd(result, ad));
        // With a current unit, a null ad no longer matches; an ad matches by unit id, since ids a
        // and b differ while the network n is the same.
        assertFalse(helper.isSameAd(result, null));
        result.setCurrentAdUnit(unit("b", "n"));
        assertFalse(helper.isSameAd(result, ad));
    }

    @Test
    public void loadAdTaskMapsJsonErrorsToIncorrectAdunitAndOthersToInternalError() throws Exception {
        List<LoadingError> errors = new ArrayList<>();
        VideoAdResult result = result();
        AdNetwork network = new AdNetwork();
        // Each ad is run once in order; errors::add is the failure callback, so only the broken
        // ads add an entry.
        VideoAd noId = new VideoAd(result, network, new NetworkAdParams(new JSONObject()));
        VideoAd noResult = new VideoAd(null, network, new NetworkAdParams(unit("a", "n")));
        VideoAd ok = new VideoAd(result, network, new NetworkAdParams(unit("a", "n")));
        for (VideoAd ad : Arrays.asList(noId, noResult, ok)) {
            new LoadAdTask(new AdLoader(ad), DefaultContextProvider.INSTANCE, errors::add, result).run();
        }
        assertEquals(Arrays.asList(LoadingError.IncorrectAdunit, LoadingError.InternalError), errors);
        assertSame(ok, result.loadedAd);
    }

    @Test
    @Config(application = MyApplication.class)
    public void shownRewardedVideoMakesItsActivityTheTrackersTopActivity() {
        // The method's Config replaces the plain Application with MyApplication, whose instance
        // and activity the show call reads.
        MainActivity activity = TestApp.start();
        assertNotSame(activity, ActivityTracker.INSTANCE.tracker.topActivity);
        Appodeal.show(MyApplication.instance.activity, Appodeal.REWARDED_VIDEO);
        TestApp.idle(2);
        assertSame(activity, ActivityTracker.INSTANCE.tracker.topActivity);
    }

    @Test
    public void cacheClearTaskDropsCurrentAndStoredEntries() {
        CacheHolder cache = new CacheHolder();
        cache.current = "a";
        cache.entries.addAll(Arrays.asList("a", "b"));
        new CacheClearTask(cache).run();
        assertNull(cache.current);
        assertTrue(cache.entries.isEmpty());
    }
}
