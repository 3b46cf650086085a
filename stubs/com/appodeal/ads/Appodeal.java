// Stand-in for Appodeal (com.appodeal.ads:sdk), the entry class only: the ad types initialized with an app key are loaded at
// once (no network); show uses a loaded ad and the next one is loaded again at once.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;

public final class Appodeal {
    public static final int REWARDED_VIDEO = 128;
    private static int loadedTypes;

    private Appodeal() {
    }

    public static void initialize(Context context, String appKey, int adTypes) {
        loadedTypes = appKey == null || appKey.isEmpty() ? 0 : adTypes;
    }

    public static boolean isLoaded(int adType) {
        return adType != 0 && (loadedTypes & adType) == adType;
    }

    public static boolean show(Activity activity, int adType) {
        return isLoaded(adType);
    }
}
