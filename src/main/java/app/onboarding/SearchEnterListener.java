/*
 * Submits the entered name when the keyboard's send action fires or the Enter key is pressed.
 */
package app.onboarding;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchEnterListener implements TextView.OnEditorActionListener {
    public final StepNameFragment owner;

    public SearchEnterListener(StepNameFragment stepNameFragment) {
        this.owner = stepNameFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        StepNameFragment owner = this.owner;
        boolean handled;
        // IME send action, or Enter key pressed down
        if (i == 4 || keyEvent != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 0) {
            owner.submitName();
            handled = true;
        } else {
            handled = false;
        }
        // Returning true consumes the action so the editor skips its default handling; other
        // actions and Enter key releases return false.
        return handled;
    }
}
