// Stand-in for ImagePicker's provider chooser (com.github.dhaval2404:imagepicker), under the name the callers use: the gallery row
// closes the chooser and picks from the gallery.
package chooser;

import android.app.Dialog;
import android.view.View;

import imagepicker.ProviderChoiceCallback;

import provider.ImageProvider;

public final class GalleryPickClickListener implements View.OnClickListener {
    public final ProviderChoiceCallback callback;
    public final Dialog dialog;

    public GalleryPickClickListener(ProviderChoiceCallback callback, Dialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        callback.onResult(ImageProvider.GALLERY);
    }
}
