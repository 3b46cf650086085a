// Stand-in for Firebase Remote Config's metadata client (firebase-config internal): fetch status kept in preferences under a lock.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class ZjmmLyd2VUNrtq36vXy {
    public final Object L9sEygmcjptjG = new Object();
    public final SharedPreferences MGMvPpCzEwTWwK;

    public ZjmmLyd2VUNrtq36vXy(SharedPreferences preferences) {
        this.MGMvPpCzEwTWwK = preferences;
    }
}
