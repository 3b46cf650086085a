/*
 * Holds one process-wide lazy AnalyticsService, created through AnalyticsFactory on first getValue
 * and then reused.
 */
package com.appodeal.ads.services;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsHolder {

    @NotNull
    public static final Lazy analytics = LazyKt.lazy(AnalyticsFactory.INSTANCE);
}
