package com;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.picasso.Picasso;

import app.adtracking.AdManager;
import app.onboarding.SearchFragment;
import config.ConfigSource;
import omegle.chat.random.video.omega.free.dating.R;

/** The process-wide state: services, the running activity, the ad session and the live search screen. */
public class MyApplication extends Application {

    public static MyApplication instance;
    // The same application, under the name some callers use.
    public static MyApplication INSTANCE;

    public MainActivity mainActivity;
    // The same running activity, under the names some callers use.
    public MainActivity activity;
    public MainActivity currentActivity;
    public Context appContext;
    public Analytics analytics;
    public ConfigSource remoteConfig;
    public FirebaseFirestore firestore;
    public AdManager adManager;
    public SearchFragment searchFragment;
    public final Tracker tracker = new Tracker();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = INSTANCE = this;
        appContext = getApplicationContext();
        try {
            // Picasso's own provider does not run here, so it gets its context from the app.
            Picasso.setSingletonInstance(new Picasso.Builder(this).build());
        } catch (IllegalStateException alreadySet) {
        }
        FirebaseApp.initializeApp(this);
        analytics = new Analytics(FirebaseAnalytics.getInstance(this));
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        config.setDefaultsAsync(R.xml.remote_config_defaults);
        remoteConfig = config;
        firestore = FirebaseFirestore.getInstance();
    }

    /** Analytics with the event's params first, then its name. */
    public static final class Analytics {
        private final FirebaseAnalytics firebaseAnalytics;

        Analytics(FirebaseAnalytics firebaseAnalytics) {
            this.firebaseAnalytics = firebaseAnalytics;
        }

        public void logEvent(Bundle params, String name) {
            firebaseAnalytics.logEvent(name, params);
        }
    }

    /** Records that the user accepted tracking. */
    public final class Tracker {
        public void track() {
            getSharedPreferences("SETTINGS", Context.MODE_PRIVATE).edit().putBoolean("TRACKING_ACCEPTED", true).apply();
        }
    }
}
