// Stand-in for Appodeal SDK internal com.appodeal.ads.NetworkAdParams: what a network ad loads from, its ad unit's JSON.
package com.appodeal.ads;

import org.json.JSONObject;

public final class NetworkAdParams {
    public final JSONObject unit;

    public NetworkAdParams(JSONObject unit) {
        this.unit = unit;
    }
}
