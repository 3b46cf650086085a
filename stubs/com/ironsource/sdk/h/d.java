// Stand-in for IronSource SDK internal com.ironsource.sdk.h.d: the cache metadata store; a() reads a copy, save stores one.
package com.ironsource.sdk.h;

import org.json.JSONException;
import org.json.JSONObject;

public final class d {
    private String saved = "{}";

    public JSONObject a() throws JSONException {
        return new JSONObject(saved);
    }

    public void save(JSONObject json) {
        saved = json.toString();
    }
}
