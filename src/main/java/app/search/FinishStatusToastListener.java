/*
 * Shows a short toast on the activity of the adapter's fragment, with the message chosen by the
 * kind fixed at construction: kind 0 shows the pending-status text and any other value shows the
 * forbidden-status text.
 */
package app.search;

import android.view.View;
import android.widget.Toast;

import omegle.chat.random.video.omega.free.dating.R;

public final class FinishStatusToastListener implements View.OnClickListener {
    public final int kind;
    public final SearchResultAdapter parent;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any kind other than 0, including negatives, reaches default, so a third message needs
        // its own case ahead of it.
        switch (kind) {
            case 0:
                Toast.makeText(this.parent.fragment.getActivity(), R.string.finish_status_pending_toast_info, Toast.LENGTH_SHORT).show();
                return;
            default:
                Toast.makeText(this.parent.fragment.getActivity(), R.string.finish_status_forbidden_toast_info, Toast.LENGTH_SHORT).show();
                return;
        }
    }

    public FinishStatusToastListener(SearchResultAdapter purchaseAdapter, int value) {
        this.kind = value;
        this.parent = purchaseAdapter;
    }
}
