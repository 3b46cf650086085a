// Stand-in for Crashlytics' breadcrumb source (firebase-crashlytics internal): takes breadcrumb handlers.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbHandler handler);
}
