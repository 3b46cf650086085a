// Stand-in for Appodeal (com.appodeal.ads:sdk), the entry class only: initialize subscribes the activity tracker, and the ad
// types initialized with an app key are loaded at once (no network); show uses a loaded ad in the given activity, which it
// emits as the top activity (a rewarded video runs shown -> finished -> closed on the main thread), and the next one is loaded
// again at once.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appodeal.ads.context.DefaultContextProvider;

public final class Appodeal {
    public static final int REWARDED_VIDEO = 128;
    private static int loadedTypes;
    private static RewardedVideoCallbacks rewardedCallbacks;

    private Appodeal() {
    }

    public static void initialize(Context context, String appKey, int adTypes) {
        ActivityTracker.INSTANCE.subscribeTopActivity();
        loadedTypes = appKey == null || appKey.isEmpty() ? 0 : adTypes;
    }

    public static boolean isLoaded(int adType) {
        return adType != 0 && (loadedTypes & adType) == adType;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedCallbacks = callbacks;
    }

    public static boolean show(Activity activity, int adType) {
        RewardedVideoCallbacks events = rewardedCallbacks;
        if (!isLoaded(adType)) return false;
        DefaultContextProvider.INSTANCE.getTopActivityFlow().emit(activity);
        if (adType == REWARDED_VIDEO && events != null) {
            Handler main = new Handler(Looper.getMainLooper());
            main.post(events::onRewardedVideoShown);
            main.post(() -> events.onRewardedVideoFinished(1, "reward"));
            main.post(() -> events.onRewardedVideoClosed(true));
        }
        return true;
    }
}
