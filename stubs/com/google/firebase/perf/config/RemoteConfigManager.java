// Stand-in for Firebase Performance's RemoteConfigManager (firebase-perf): records whether the last fetch activated new values.
package com.google.firebase.perf.config;

public final class RemoteConfigManager {
    public Boolean lastActivated;

    public static void recordActivation(RemoteConfigManager manager, Boolean activated) {
        manager.lastActivated = activated;
    }
}
