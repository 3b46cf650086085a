// Stand-in for Firebase Remote Config's metadata client (firebase-config internal): fetch status kept in preferences under a lock.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class ConfigMetadataClient {
    public final Object infoLock = new Object();
    public final SharedPreferences metadataPreferences;

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.metadataPreferences = preferences;
    }
}
