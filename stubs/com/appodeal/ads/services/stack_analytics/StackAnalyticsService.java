// Stand-in for Appodeal SDK internal com.appodeal.ads.services.stack_analytics.StackAnalyticsService: its logging switch.
package com.appodeal.ads.services.stack_analytics;

public final class StackAnalyticsService {
    public static final class Logging {
        public static volatile boolean isEnabled;
    }
}
