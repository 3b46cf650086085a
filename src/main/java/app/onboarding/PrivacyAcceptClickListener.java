/*
 * Accept handler for the privacy disclosure. It swaps the button for a progress bar, logs the
 * acceptance, records it in the SETTINGS preferences and starts a background thread to carry on.
 */
package app.onboarding;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;

import com.MyApplication;
import omegle.chat.random.video.omega.free.dating.R;

public final class PrivacyAcceptClickListener implements View.OnClickListener {

    public final PrivacyDisclosureFragment fragment;
    public final Button acceptButton;

    public PrivacyAcceptClickListener(PrivacyDisclosureFragment fragment, Button acceptButton) {
        this.fragment = fragment;
        this.acceptButton = acceptButton;
    }

    @Override
    public final void onClick(View view) {
        fragment.getView().findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the button's space so the layout doesn't shift, and it
        // stops further taps.
        acceptButton.setVisibility(View.INVISIBLE);
        MyApplication.instance.analytics.logEvent(null, "PRIVACY_ACCEPTED");
        SharedPreferences.Editor editor = MyApplication.instance.activity.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE).edit();
        editor.putBoolean("PRIVACY_ACCEPTED", true);
        // apply() writes to disk asynchronously, but the in-memory value is visible at once to
        // later reads.
        editor.apply();
        new Thread(new PrivacyAcceptedRunnable(fragment, 5)).start();
    }
}
