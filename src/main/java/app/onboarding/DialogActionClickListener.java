/*
 * Dialog button handler shared by two screens, where the action code decides both the fragment
 * type the owner is cast to and what happens. Codes 0 and 1 expect a SearchFragment and any other
 * code a SearchFinishFragment; an owner of the wrong type makes the cast throw ClassCastException.
 */
package app.onboarding;

import android.content.DialogInterface;

import com.MyApplication;

import app.store.StoreLauncher;

public final class DialogActionClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final OnboardingFragment owner;

    public DialogActionClickListener(OnboardingFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0: {
                SearchFragment owner = (SearchFragment) this.owner;
                owner.getClass();
                MyApplication application = MyApplication.instance;
                // Acceptance is logged only while an activity exists.
                if (application.activity != null) {
                    application.analytics.logEvent(null, "INC_DIALOG_ACCEPTED");
                    // The running-search check uses the fragment stored on the application, not
                    // this owner; the finished dialog is shown only when no search is running.
                    if (!MyApplication.instance.searchFragment.isSearching()) {
                        owner.showProcessFinishedDialog();
                    }
                }
                return;
            }
            case 1: {
                SearchFragment owner = (SearchFragment) this.owner;
                owner.getClass();
                // Opens the store using the redirect held by the owning search fragment.
                StoreLauncher.launchStore(MyApplication.instance.activity, owner.appRedirect);
                return;
            }
            default: {
                SearchFinishFragment owner = (SearchFinishFragment) this.owner;
                // Same request as ChoiceClickListener code 0, but with rewarded ad type 1.
                owner.showRewardedAd(1);
                return;
            }
        }
    }
}
