/*
 * Handles a dialog button click by logging an acceptance event, then either redirecting to the
 * cross-promotion or showing the offer, depending on the flag fixed at construction.
 */
package app.onboarding;

import android.content.DialogInterface;

import com.MyApplication;

public final class AcceptDialogListener implements DialogInterface.OnClickListener {
    public final SearchFragment owner;
    public final boolean accepted;

    public AcceptDialogListener(SearchFragment searchFragment, boolean z) {
        this.owner = searchFragment;
        this.accepted = z;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SearchFragment owner = this.owner;
        boolean accepted = this.accepted;
        MyApplication application = MyApplication.instance;
        // Nothing runs while no main activity is set, not even the analytics event.
        if (application.mainActivity != null) {
            application.analytics.logEvent(null, "INC_DIALOG_ACCEPTED");
            if (accepted) {
                owner.redirectToCrossPromo();
            } else if (!MyApplication.instance.mainActivity.subscriptionActive) {
                owner.showOffer();
            }
        }
    }
}
