// Stand-in for the ironSource mediation SDK (com.ironsource.sdk:mediationsdk), rewarded video only: once initialized with an
// app key a video is ready at once (no network); a show runs opened -> rewarded -> closed on the main thread, and the next
// video is ready again.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class IronSource {
    private static boolean initialized;
    private static RewardedVideoListener listener;

    private IronSource() {
    }

    public static void init(Context context, String appKey) {
        initialized = appKey != null && !appKey.isEmpty();
    }

    public static void setRewardedVideoListener(RewardedVideoListener rewardedVideoListener) {
        listener = rewardedVideoListener;
    }

    public static boolean isRewardedVideoAvailable() {
        return initialized;
    }

    public static void showRewardedVideo() {
        RewardedVideoListener events = listener;
        if (!initialized || events == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        main.post(events::onRewardedVideoAdOpened);
        main.post(events::onRewardedVideoAdRewarded);
        main.post(events::onRewardedVideoAdClosed);
    }
}
