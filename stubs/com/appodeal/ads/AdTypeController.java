// Stand-in for Appodeal SDK internal com.appodeal.ads.AdTypeController: one ad type's controller; it keeps its results,
// loads a result's ad unit from the registered network the unit names (ready at once, no network traffic) and shows
// the loaded ad through its event handler.
package com.appodeal.ads;

import android.content.Context;

import com.appodeal.ads.modules.common.internal.adtype.AdType;
import com.appodeal.ads.segments.PlacementRegistry;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public abstract class AdTypeController {
    public final AdEventHandler helper;
    public final AdType adType;
    public final PlacementRegistry.Placement placement;
    public float showingTimeoutMultiplier = 1f;
    public float loadingTimeoutMultiplier = 1f;
    public final List<AdResult> results = new ArrayList<>();
    public AdResult currentResult;

    protected AdTypeController(AdEventHandler helper, AdType adType, PlacementRegistry.Placement placement) {
        this.helper = helper;
        this.adType = adType;
        this.placement = placement;
    }

    public abstract void loadAd(Context context);

    public abstract boolean isEnabled();

    public abstract boolean isVideoReady(AdResult result, int networkPosition);

    public abstract AdResult createResult(AdRequest request);

    public abstract NetworkAd createNetworkAd(AdResult result, AdNetwork network, NetworkAdParams params);

    public abstract boolean handleVideoResult(AdNetwork network, JSONObject data, String id, boolean softShowing);

    public abstract void applySettings(JSONObject data);

    public abstract String getDisabledKey();

    /** The newest result when it is not the current one: the result waiting to be shown next. */
    public AdResult getWaitingResult() {
        AdResult newest = results.isEmpty() ? null : results.get(results.size() - 1);
        return newest == currentResult ? null : newest;
    }

    public void loadResult(AdResult result, int position, boolean precache, boolean refresh) {
        JSONObject unit = result.getAdUnit(position);
        AdNetwork network = unit == null ? null : AdNetworkRegistry.networks.get(unit.optString("status"));
        if (network != null) result.loadedAd = createNetworkAd(result, network, new NetworkAdParams(unit));
        if (!results.contains(result)) results.add(result);
        currentResult = result;
    }

    /** Shows the current result's loaded ad: started, playing, finished, closed, in that order. */
    public void showVideo(Context context, AdRequest request) {
        AdResult result = currentResult;
        if (result == null || result.loadedAd == null || !helper.isShowable(result, result.loadedAd)) return;
        NetworkAd ad = result.loadedAd;
        helper.onShowStarted(result, ad);
        helper.onVideoPlaying(result, ad);
        helper.onVideoFinished(result, ad);
        helper.onVideoClosed(result, ad);
    }
}
