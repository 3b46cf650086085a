/*
 * Supplies one shared zero-argument Kotlin function that builds a new AnalyticsService on each
 * call, used as a lazy initializer.
 */
package com.appodeal.ads.services;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnalyticsFactory extends Lambda implements Function0 {
    public static final AnalyticsFactory INSTANCE = new AnalyticsFactory();

    public AnalyticsFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AnalyticsService();
    }
}
