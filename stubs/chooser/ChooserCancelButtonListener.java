// Stand-in for ImagePicker's provider chooser (com.github.dhaval2404:imagepicker), under the name the callers use: the cancel
// button ends the choice with no provider.
package chooser;

import android.content.DialogInterface;

import imagepicker.ProviderChoiceCallback;

public final class ChooserCancelButtonListener implements DialogInterface.OnClickListener {
    public final ProviderChoiceCallback callback;

    public ChooserCancelButtonListener(ProviderChoiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.onResult(null);
    }
}
