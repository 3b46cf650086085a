// Stand-in for Crashlytics' native component (firebase-crashlytics internal; type only: it is handed on, nothing more).
package com.google.firebase.crashlytics.internal;

public class CrashlyticsNativeComponent {
}
