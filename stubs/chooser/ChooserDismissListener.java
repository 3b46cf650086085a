// Stand-in for ImagePicker's provider chooser (com.github.dhaval2404:imagepicker), under the name the callers use: closing the
// chooser ends the choice; a provider picked before has already been handled, otherwise none is picked.
package chooser;

import android.content.DialogInterface;

import imagepicker.ProviderChoiceCallback;

public final class ChooserDismissListener implements DialogInterface.OnDismissListener {
    public final ProviderChoiceCallback callback;

    public ChooserDismissListener(ProviderChoiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        callback.onResult(null);
    }
}
