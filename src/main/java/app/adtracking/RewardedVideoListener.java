/*
 * Keeps the manager's adShowing flag in step with a StartApp rewarded video and starts loading the
 * next rewarded video as soon as one is hidden; clicks and failed displays are ignored.
 */
package app.adtracking;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public final class RewardedVideoListener implements AdDisplayListener {
    public final AdManager adManager;

    public RewardedVideoListener(AdManager manager) {
        this.adManager = manager;
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
    public final void adClicked(Ad ad) {
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
    public final void adNotDisplayed(Ad ad) {
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
    public final void adDisplayed(Ad ad) {
        this.adManager.adShowing = true;
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
    public final void adHidden(Ad ad) {
        this.adManager.adShowing = false;
        // Reloads on the manager's shared startAppAd instance, so a fresh rewarded video is
        // requested after each close.
        this.adManager.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
    }
}
