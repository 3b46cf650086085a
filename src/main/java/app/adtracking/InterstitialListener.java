/*
 * Tracks StartApp interstitial display events for the manager. Showing sets adShowing and logs an
 * impression under "startapp"; hiding clears the flag and notifies the holder's single listener if
 * one is set. Clicks go to the event log and to analytics, and a failed display is ignored. Unlike
 * the rewarded listener, it does not load another ad after hiding.
 */
package app.adtracking;

import com.MyApplication;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import listeners.AdEventListener;

public final class InterstitialListener implements AdDisplayListener {
    public final AdManager adManager;

    public InterstitialListener(AdManager manager) {
        this.adManager = manager;
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
    public final void adNotDisplayed(Ad ad) {
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
    public final void adDisplayed(Ad ad) {
        this.adManager.adShowing = true;
        this.adManager.logAdEvent("IMPRESSION", "startapp");
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
    public final void adHidden(Ad ad) {
        this.adManager.adShowing = false;
        if (this.adManager.holder.listener != null) {
            ((AdEventListener) this.adManager.holder.listener).onHidden();
        }
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
    public final void adClicked(Ad ad) {
        this.adManager.logAdEvent("CLICK", "startapp");
        MyApplication.instance.analytics.logEvent(null, "INTER_CLICKED");
    }
}
