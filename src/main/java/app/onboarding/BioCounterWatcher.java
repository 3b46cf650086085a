/*
 * Keeps a counter label in step with an edited text field, showing how many of 140 characters
 * remain after each change.
 */
package app.onboarding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final class BioCounterWatcher implements TextWatcher {
    public final TextView counterView;

    public BioCounterWatcher(TextView counterView) {
        this.counterView = counterView;
    }

    /**
     * Only the finished text matters, so the before and during callbacks do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Shows how many of the 140 characters are left
        this.counterView.setText(140 - s.toString().length() + "/140");
    }
}
