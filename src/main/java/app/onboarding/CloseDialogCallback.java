/*
 * Ad callback for SearchFinishFragment that acts once a reward is earned.
 */
package app.onboarding;

import ads.ScreenAdCallback;

import com.MyApplication;

import app.reward.RewardTypes;

public final class CloseDialogCallback extends ScreenAdCallback {

    public final SearchFinishFragment owner;

    public CloseDialogCallback(SearchFinishFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRewarded() {
        // A reward of type 1 moves on to the next screen, and any other type grants 100 coins and
        // closes the dialog, leaving the user on this screen.
        if (RewardTypes.matches(1, owner.rewardType)) {
            owner.openNextScreen();
        } else{
            owner.getClass();
            MyApplication.instance.mainActivity.addCoins(100);
            owner.dialog.dismiss();
        }
    }
}
