// Stand-in for Crashlytics' breadcrumb handler (firebase-crashlytics internal; type only: handlers are stored and handed on).
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbHandler {
}
