// Stand-in for Appodeal SDK internal com.appodeal.ads.services.stack_analytics.StackAnalyticsData: the app data and
// the cached app and os JSON sections.
package com.appodeal.ads.services.stack_analytics;

import com.appodeal.ads.modules.common.internal.data.ApplicationData;

import org.json.JSONObject;

public final class StackAnalyticsData {
    public final ApplicationData applicationData = new ApplicationData();
    public final JSONObject appJson = new JSONObject();
    public final JSONObject osJson = new JSONObject();
}
