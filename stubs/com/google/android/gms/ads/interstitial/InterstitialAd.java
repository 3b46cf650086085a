// Stand-in for Google Mobile Ads interstitials (com.google.android.gms:play-services-ads): a load for an ad unit id is ready at
// once (no network); show runs shown -> dismissed on the main thread; an ad shows once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Unlike Google Mobile Ads, load sends no request and show displays nothing, posting dismissal
 * straight after shown rather than when the user closes the ad.
 */
public final class InterstitialAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (adUnitId == null || adUnitId.isEmpty()) {
            main.post(() -> loadCallback.onAdFailedToLoad(new LoadAdError()));
        } else {
            main.post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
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
            main.post(events::onAdDismissedFullScreenContent);
        }
    }
}
