/*
 * Editor listener that saves the bio and moves on when the user sends from the keyboard or presses
 * Enter.
 */
package app.onboarding;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class EditorActionHandler implements TextView.OnEditorActionListener {

    public final BioFragment owner;

    public EditorActionHandler(BioFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        owner.getClass();
        boolean processed = false;
        // The soft keyboard's send action arrives without a key event
        if (actionId == EditorInfo.IME_ACTION_SEND || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Hardware Enter counts only on key-down, so the key-up that follows doesn't save a
            // second time.
            owner.saveBioAndContinue();
            processed = true;
        }
        // Returning false leaves any other action to the TextView's default handling.
        return processed;
    }
}
