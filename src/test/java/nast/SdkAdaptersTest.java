/*
 * Runs two SDK pieces in isolation under Robolectric. An IronSource callback built from the
 * com.ironsource.sdk.h classes is watched through a listener that records each report and whether
 * the store already has the entry. BidMachine's NativeAdAdapter is fed three sets of mediation
 * params, with every outcome collected in one list.
 */
package nast;

import static org.junit.Assert.*;

import com.ironsource.sdk.h.b;
import com.ironsource.sdk.h.b$1;
import com.ironsource.sdk.h.c;
import com.ironsource.sdk.h.d;

import io.bidmachine.nativead.NativeNetworkAdapter;
import io.bidmachine.unified.UnifiedMediationParams;
import io.bidmachine.unified.UnifiedNativeAdCallback;
import io.bidmachine.unified.UnifiedNativeAdRequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The IronSource cache callback and the BidMachine NAST native adapter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SdkAdaptersTest {

    @Test
    public void cacheCallbackForwardsFirstThenStoresLastReferencedTime() throws Exception {
        d store = new d();
        List<String> seen = new ArrayList<>();
        b$1 callback = new b$1(new b(store), new com.ironsource.sdk.k.c() {
            public void a(c entry) {
                try {
                    // Records whether the store held the name at the moment of the report, which
                    // pins the order of reporting and storing.
                    seen.add(entry.getName() + " stored " + store.a().has(entry.getName()));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }

            public void a(c entry, com.ironsource.sdk.g.e error) {
                seen.add(entry.getName() + " failed");
            }
        });
        // Taken before both calls so the stored time can be checked as no earlier than this.
        long before = System.currentTimeMillis();
        callback.a(new c("video.mp4"), new com.ironsource.sdk.g.e());
        assertFalse(store.a().has("video.mp4"));
        callback.a(new c("video.mp4"));
        // The false in the second entry is the point: when the success was reported, the store had
        // no record for the name yet, and the failure stored none.
        assertEquals(List.of("video.mp4 failed", "video.mp4 stored false"), seen);
        assertTrue(store.a().getJSONObject("video.mp4").getLong("lastReferencedTime") >= before);
    }

    @Test
    public void nativeAdLoadsOnlyFromValidParams() throws Throwable {
        List<Object> got = new ArrayList<>();
        UnifiedNativeAdCallback callback = new UnifiedNativeAdCallback() {
            public void onAdLoaded(NativeNetworkAdapter ad) { got.add(ad); }
            public void onAdLoadFailed(String reason) { got.add(reason); }
        };
        NativeAdAdapter adapter = new NativeAdAdapter();
        // Three cases in order: title only, full params with a video URL, and full params with an
        // empty video URL; the first load argument is null each time.
        for (Map<String, ?> params : List.of(Map.of("title", "T"),
                Map.of("title", "T", "click_url", "https://click", "video_url", "https://v.mp4"),
                Map.of("title", "T", "click_url", "https://click", "video_url", ""))) {
            adapter.load(null, callback, new UnifiedNativeAdRequestParams(), new UnifiedMediationParams(params));
        }
        // Each call reaches the callback exactly once: title only fails with a reason string, the
        // others load, and the empty URL gives an ad without video.
        assertEquals(3, got.size());
        assertTrue(got.get(0) instanceof String);
        assertTrue(((NativeNetworkAdapter) got.get(1)).hasVideo());
        assertEquals("https://v.mp4", ((NativeNetworkAdapter) got.get(1)).getVideoUrl());
        assertFalse(((NativeNetworkAdapter) got.get(2)).hasVideo());
    }
}
