// Stand-in for Appodeal SDK internal com.appodeal.ads.services.AnalyticsService: the analytics service (type only).
package com.appodeal.ads.services;

public final class AnalyticsService {
}
