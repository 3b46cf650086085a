/*
 * Runs one of three click actions chosen by kind: 0 shows an alert dialog over the adapter's
 * fragment's activity, 1 records an event through the application tracker and closes the tracking
 * dialog, and any other value asks the photo pick fragment to show its image source dialog.
 */
package app.search;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.adtracking.TrackingDialog;
import app.onboarding.PhotoPickFragment;

import com.MyApplication;

import omegle.chat.random.video.omega.free.dating.R;

// One listener class shared by several targets; kind selects the action.
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View v) {
        // The target must be of the type that its kind's case casts to, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                SearchResultAdapter adapter = (SearchResultAdapter) this.target;
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.fragment.getActivity());
                builder.setTitle(R.string.finish_chat_error_title);
                builder.setMessage(R.string.finish_chat_error_desc);
                // A null listener leaves the OK button only to close the dialog.
                builder.setPositiveButton(R.string.ok, null);
                builder.show();
                return;
            case 1:
                TrackingDialog trackingDialog = (TrackingDialog) this.target;
                // The event is tracked before the dismiss, so it is recorded even though the
                // dialog closes.
                MyApplication.instance.tracker.track();
                trackingDialog.dialog.dismiss();
                return;
            default:
                PhotoPickFragment photoPickFragment = (PhotoPickFragment) this.target;
                photoPickFragment.showImageSourceDialog();
                return;
        }
    }

    public ActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

}
