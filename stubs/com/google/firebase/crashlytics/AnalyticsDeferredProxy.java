// Stand-in for Crashlytics' analytics-connector proxy (firebase-crashlytics internal): forwards breadcrumb handlers to the current
// source and remembers those given while only the disabled source is there.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

public final class AnalyticsDeferredProxy {
    public BreadcrumbSource breadcrumbSource;
    public final List<BreadcrumbHandler> breadcrumbHandlerList = new ArrayList<>();

    public AnalyticsDeferredProxy(BreadcrumbSource source) {
        this.breadcrumbSource = source;
    }
}
