package app.adtracking;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import app.search.ActionClickListener;
import com.MyApplication;
import omegle.chat.random.video.omega.free.dating.R;

/** The tracking-consent dialog, closed once its answer is recorded. */
public final class TrackingDialog {
    public Dialog dialog;

    /** Shows the dialog in the running activity; its OK records the answer and closes it. */
    public void show() {
        AlertDialog shown = new AlertDialog.Builder(MyApplication.instance.activity).setTitle(R.string.tracking_title)
                .setMessage(R.string.tracking_text).setPositiveButton(R.string.ok, null).show();
        shown.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ActionClickListener(this, 1));
        dialog = shown;
    }
}
