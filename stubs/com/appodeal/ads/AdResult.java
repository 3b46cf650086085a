// Stand-in for Appodeal SDK internal com.appodeal.ads.AdResult: a request's waterfall of ad units (JSON), the current
// unit, its eCPM and the ad loaded for it.
package com.appodeal.ads;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AdResult {
    public final List<JSONObject> adUnits = new ArrayList<>();
    public JSONObject currentAdUnit;
    public double ecpm;
    public NetworkAd loadedAd;

    /** The unit at index, or null past either end. */
    public JSONObject getAdUnit(int index) {
        return index >= 0 && index < adUnits.size() ? adUnits.get(index) : null;
    }

    public void setCurrentAdUnit(JSONObject unit) {
        currentAdUnit = unit;
    }
}
