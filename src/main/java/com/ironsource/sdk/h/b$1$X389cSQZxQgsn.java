package com.ironsource.sdk.h;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Metadata entry holding the time a cached item was last referenced.
 */
public final class b$1$X389cSQZxQgsn extends JSONObject {

    /**
     * The timestamp is taken at construction, in epoch milliseconds.
     */
    public b$1$X389cSQZxQgsn() throws JSONException {
        put("lastReferencedTime", System.currentTimeMillis());
    }
}
