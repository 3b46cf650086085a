/*
 * Ad callbacks for SearchFragment: onAdShown marks that the ad was seen, and onAdClosed uses the
 * fragment's flags to pick what comes next.
 */
package app.onboarding;

import ads.ScreenAdCallback;

public final class PressStateCallback extends ScreenAdCallback {

    public final SearchFragment owner;

    public PressStateCallback(SearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClosed() {
        if (owner.vipEnabled) {
            owner.startSearchAnimation();
        } else if (owner.adReady && !owner.searchEnabled) {
            // This branch runs when an ad was ready but onAdShown hasn't set searchEnabled.
            owner.showLastStepDialog(true);
        } else {
            owner.showProcessFinishedDialog();
        }
        // Both flags are cleared after every close, so one ad's state doesn't leak into the next.
        owner.searchEnabled = false;
        owner.vipEnabled = false;
    }

    @Override
    public final void onAdShown() {
        owner.searchEnabled = true;
    }

}
