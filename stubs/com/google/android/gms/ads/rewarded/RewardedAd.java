// Stand-in for Google Mobile Ads rewarded ads (com.google.android.gms:play-services-ads): a load for an ad unit id is ready at
// once (no network); show runs shown -> reward -> dismissed on the main thread; an ad shows once.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Unlike Google Mobile Ads, load sends no request and show displays nothing: it grants the reward
 * straight away, with nothing watched, then posts dismissal instead of waiting for the user to
 * close the ad.
 */
public final class RewardedAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    private RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (adUnitId == null || adUnitId.isEmpty()) {
            main.post(() -> loadCallback.onAdFailedToLoad(new LoadAdError()));
        } else {
            main.post(() -> loadCallback.onAdLoaded(new RewardedAd(adUnitId)));
        }
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        FullScreenContentCallback events = callback;
        Handler main = new Handler(Looper.getMainLooper());
        if (shown) {
            if (events != null) {
                main.post(() -> events.onAdFailedToShowFullScreenContent(new AdError()));
            }
            return;
        }
        shown = true;
        if (events != null) {
            main.post(events::onAdShowedFullScreenContent);
        }
        main.post(() -> rewardListener.onUserEarnedReward(new RewardItem() { }));
        if (events != null) {
            main.post(events::onAdDismissedFullScreenContent);
        }
    }
}
