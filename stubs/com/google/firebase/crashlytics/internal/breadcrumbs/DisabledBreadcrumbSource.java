// Stand-in for Crashlytics' breadcrumb source used before analytics is available (firebase-crashlytics internal): it keeps the
// handlers.
package com.google.firebase.crashlytics.internal.breadcrumbs;

import java.util.ArrayList;
import java.util.List;

public final class DisabledBreadcrumbSource implements BreadcrumbSource {
    public final List<BreadcrumbHandler> handlers = new ArrayList<>();

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        handlers.add(handler);
    }
}
