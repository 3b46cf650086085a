/*
 * Dialog button handler that ignores which button fired and only tells its search-finish fragment
 * to mark invites as sent.
 */
package app.onboarding;

import android.content.DialogInterface;

public final class InvitesSentClickListener implements DialogInterface.OnClickListener {
    public final SearchFinishFragment owner;

    public InvitesSentClickListener(SearchFinishFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SearchFinishFragment owner = this.owner;
        owner.markInvitesSent();
    }
}
