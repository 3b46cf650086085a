// Stand-in for Appodeal SDK internal ad unit of com.appodeal.ads.NetworkAd: the unit's JSON, its "id" and "ecpm".
package com.appodeal.ads;

import org.json.JSONObject;

public final class AdUnit {
    private final JSONObject json;

    public AdUnit(JSONObject json) {
        this.json = json;
    }

    public String getId() {
        return json.optString("id");
    }

    public double getEcpm() {
        return json.optDouble("ecpm", 0);
    }

    public JSONObject getJsonData() {
        return json;
    }
}
