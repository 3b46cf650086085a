// Stand-in for Appodeal SDK internal com.appodeal.ads.NetworkAd: one network's ad for a result's ad unit. A load is
// ready at once (no network traffic): a unit without an "id" throws JSONException, otherwise the ad becomes the
// result's loaded ad.
package com.appodeal.ads;

import com.appodeal.ads.modules.common.internal.context.ContextProvider;
import com.appodeal.ads.networking.LoadingError;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkAd implements DisplayableAd {
    public interface LoadCallback {
        void onLoadFailed(LoadingError error);
    }

    public final AdResult result;
    public final AdNetwork network;
    public final AdUnit adUnit;
    public final NetworkAdParams loadParams;
    public final JSONObject unitParams;
    public final AdNetwork networkParams;
    public LoadCallback loadListener;

    public NetworkAd(AdResult result, AdNetwork network, NetworkAdParams params) {
        this.result = result;
        this.network = network;
        this.networkParams = network;
        this.loadParams = params;
        this.unitParams = params.unit;
        this.adUnit = new AdUnit(params.unit);
    }

    public void load(ContextProvider contextProvider, NetworkAdParams loadParams, JSONObject unitParams,
            AdNetwork networkParams, LoadCallback listener) throws Exception {
        unitParams.getString("id");
        result.loadedAd = this;
    }
}
