/*
 * Click handler for the search-finish screen whose action code picks the response: 0 asks the
 * fragment for rewarded ad type 2, and any other value starts a purchase of the activity's
 * subscription, passing the fragment's dialog.
 */
package app.onboarding;

import android.view.View;

import com.MainActivity;
import com.MyApplication;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int action;
    public final SearchFinishFragment owner;

    public ChoiceClickListener(SearchFinishFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                SearchFinishFragment owner = this.owner;
                owner.showRewardedAd(2);
                return;
            }
            // Every code other than 0 lands here, not only 1.
            default: {
                SearchFinishFragment owner = this.owner;
                owner.getClass();
                MainActivity activity = MyApplication.instance.activity;
                activity.launchPurchaseFlow(activity.subscription, owner.dialog);
                return;
            }
        }
    }
}
