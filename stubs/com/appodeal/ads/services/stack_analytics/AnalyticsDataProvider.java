// Stand-in for Appodeal SDK internal com.appodeal.ads.services.stack_analytics.AnalyticsDataProvider: fills a request's
// common data, the app, os and device sections of its analytics data.
package com.appodeal.ads.services.stack_analytics;

import android.content.Context;

import com.appodeal.ads.modules.common.internal.ext.JsonObjectBuilder;

public final class AnalyticsDataProvider {
    private final StackAnalyticsData data;

    public AnalyticsDataProvider(StackAnalyticsData data) {
        this.data = data;
    }

    public void fillRequestData(JsonObjectBuilder builder, Context context) {
        new StackAnalyticsJsonBuilder(data, context, 1).invoke(builder);
    }
}
