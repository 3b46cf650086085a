package app.adtracking;

import android.app.Dialog;

/** The tracking-consent dialog, closed once its answer is recorded. */
public final class TrackingDialog {
    public Dialog dialog;
}
