// Stand-in for Appodeal SDK internal com.appodeal.ads.services.stack_analytics.event_service.AnalyticsEvent: an event
// whose payload (name and parameters) turns into JSON.
package com.appodeal.ads.services.stack_analytics.event_service;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public final class AnalyticsEvent {
    public final Payload payload;

    public AnalyticsEvent(String name, Map<String, ?> params) {
        payload = new Payload(name, params);
    }

    public static final class Payload {
        private final String name;
        private final Map<String, ?> params;

        Payload(String name, Map<String, ?> params) {
            this.name = name;
            this.params = params;
        }

        /** A value JSON cannot hold (a NaN or infinite number) throws JSONException. */
        public JSONObject toJson() throws JSONException {
            JSONObject values = new JSONObject();
            for (Map.Entry<String, ?> param : params.entrySet()) values.put(param.getKey(), param.getValue());
            return new JSONObject().put("name", name).put("params", values);
        }
    }
}
