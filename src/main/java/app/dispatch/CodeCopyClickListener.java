/*
 * Handles a dialog button press in one of two ways chosen by kind. Kind 0 sends the stored code to
 * the store launcher from a MainActivity. Any other kind copies the code to the clipboard,
 * confirms with a toast, opens the store home and moves the SearchFragment on to its finish
 * screen.
 */
package app.dispatch;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.MainActivity;
import com.MyApplication;

import app.onboarding.SearchFragment;

import app.store.StoreLauncher;

import omegle.chat.random.video.omega.free.dating.R;

public final class CodeCopyClickListener implements DialogInterface.OnClickListener {

    public final String code;
    public final Object activity;
    /**
     * 0 selects the store-launch branch; every other value selects the clipboard branch, which
     * casts activity to SearchFragment.
     */
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                MainActivity redirectActivity = (MainActivity)activity;
                String code = this.code;
                StoreLauncher.launchStore(redirectActivity, code);
                return;
            }
            default: {
                SearchFragment promoFragment = (SearchFragment)activity;
                String code = this.code;
                // The clipboard service and toast use the application context, not the fragment;
                // the fragment is used only for the final screen change.
                ClipboardManager clipboard = (ClipboardManager) MyApplication.instance.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("code", code);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(MyApplication.instance.appContext, R.string.saved_clipboard_toast, Toast.LENGTH_LONG).show();
                StoreLauncher.openStoreHome(MyApplication.instance.appContext);
                promoFragment.openFinishFragment();
                return;
            }
        }
    }

    public CodeCopyClickListener(int kind, Object activity, String code) {
        this.kind = kind;
        this.activity = activity;
        this.code = code;
    }
}
