/*
 * Forwards full-screen interstitial events from the Google Mobile Ads SDK to the owning manager.
 * It keeps the manager's adShowing flag in step with the ad and logs impressions and clicks under
 * "admob". It registers activity lifecycle callbacks when the ad shows and removes them on
 * dismiss. Each event goes to at most one AdEventListener: the first non-null one among the
 * holder's primary, secondary, tertiary and quaternary slots. After a dismissal, the next
 * interstitial is requested for the same ad unit.
 */
package app.adtracking;

import com.MyApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import listeners.AdEventListener;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    /**
     * Reaches the shared manager through its manager field and picks the ad unit through
     * adUnitKey.
     */
    public final AdManager.Owner adManager;

    public InterstitialAdCallback(AdManager.Owner owner) {
        this.adManager = owner;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        // Cleared first, so no ad counts as showing by the time listeners run or the next load
        // starts.
        this.adManager.manager.adShowing = false;

        // Undoes the registration made in onAdShowedFullScreenContent, so these callbacks stay
        // registered only while the ad is on screen.
        MyApplication.instance.unregisterActivityLifecycleCallbacks(this.adManager.manager.lifecycleCallbacks);
        if (this.adManager.manager.holder.primaryListener != null) {
            ((AdEventListener) this.adManager.manager.holder.primaryListener).onDismiss();
        } else if (this.adManager.manager.holder.secondaryListener != null) {
            ((AdEventListener) this.adManager.manager.holder.secondaryListener).onDismiss();
        } else if (this.adManager.manager.holder.tertiaryListener != null) {
            ((AdEventListener) this.adManager.manager.holder.tertiaryListener).onDismiss();
        } else if (this.adManager.manager.holder.quaternaryListener != null) {
            ((AdEventListener) this.adManager.manager.holder.quaternaryListener).onDismiss();
        }
        // Requests a replacement ad using the unit id looked up in adUnits by adUnitKey, reusing
        // the manager's load callback and listener, so a new interstitial starts loading after
        // each dismissal.
        InterstitialAd.load(MyApplication.instance.appContext, (String) this.adManager.manager.adUnits.map().get(this.adManager.adUnitKey), this.adManager.manager.loadCallback(), this.adManager.manager.adLoadListener);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Only notifies a listener; adShowing, the lifecycle callbacks and loading are left as
        // they are, so no new ad is requested after a failed show.
        if (this.adManager.manager.holder.primaryListener != null) {
            ((AdEventListener) this.adManager.manager.holder.primaryListener).onFailed();
        } else if (this.adManager.manager.holder.secondaryListener != null) {
            ((AdEventListener) this.adManager.manager.holder.secondaryListener).onFailed();
        } else if (this.adManager.manager.holder.tertiaryListener != null) {
            ((AdEventListener) this.adManager.manager.holder.tertiaryListener).onFailed();
        } else if (this.adManager.manager.holder.quaternaryListener != null) {
            ((AdEventListener) this.adManager.manager.holder.quaternaryListener).onFailed();
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        this.adManager.manager.adShowing = true;
        this.adManager.manager.logAdEvent("IMPRESSION", "admob");
        // Registered on each show and removed on dismiss; a show with no later dismiss leaves them
        // registered.
        MyApplication.instance.registerActivityLifecycleCallbacks(this.adManager.manager.lifecycleCallbacks);
        if (this.adManager.manager.holder.primaryListener != null) {
            ((AdEventListener) this.adManager.manager.holder.primaryListener).onShown();
        } else if (this.adManager.manager.holder.secondaryListener != null) {
            ((AdEventListener) this.adManager.manager.holder.secondaryListener).onShown();
        } else if (this.adManager.manager.holder.tertiaryListener != null) {
            ((AdEventListener) this.adManager.manager.holder.tertiaryListener).onShown();
        } else if (this.adManager.manager.holder.quaternaryListener != null) {
            ((AdEventListener) this.adManager.manager.holder.quaternaryListener).onShown();
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdClicked() {
        // Besides the static click mark, the click is recorded in the manager's ad event log and
        // also sent to analytics as INTER_CLICKED.
        AdManager.markInterstitialClicked();
        this.adManager.manager.logAdEvent("CLICK", "admob");
        MyApplication.instance.analytics.logEvent(null, "INTER_CLICKED");
        if (this.adManager.manager.holder.primaryListener != null) {
            ((AdEventListener) this.adManager.manager.holder.primaryListener).onClick();
        } else if (this.adManager.manager.holder.secondaryListener != null) {
            ((AdEventListener) this.adManager.manager.holder.secondaryListener).onClick();
        } else if (this.adManager.manager.holder.tertiaryListener != null) {
            ((AdEventListener) this.adManager.manager.holder.tertiaryListener).onClick();
        } else if (this.adManager.manager.holder.quaternaryListener != null) {
            ((AdEventListener) this.adManager.manager.holder.quaternaryListener).onClick();
        }
    }
}
