// Stand-in for Google Analytics for Firebase (com.google.firebase:firebase-analytics): each logged event is written to Logcat
// (tag "FA") with its parameters; nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        StringBuilder line = new StringBuilder("Logging event: ").append(name);
        if (params != null) {
            for (String key : params.keySet()) {
                line.append(", ").append(key).append('=').append(params.get(key));
            }
        }
        Log.i("FA", line.toString());
    }
}
