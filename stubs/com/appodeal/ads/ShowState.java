// Stand-in for Appodeal SDK internal com.appodeal.ads.ShowState: when the show state was last refreshed (0 = cleared).
package com.appodeal.ads;

import android.os.SystemClock;

public final class ShowState {
    static volatile long refreshedAt;

    public static void clear() {
        refreshedAt = 0;
    }

    public static void refresh() {
        refreshedAt = SystemClock.uptimeMillis();
    }
}
