// Stand-in for ImagePicker's provider chooser (com.github.dhaval2404:imagepicker), under the name the callers use: the camera row
// closes the chooser and picks from the camera.
package chooser;

import android.app.Dialog;
import android.view.View;

import imagepicker.ProviderChoiceCallback;

import provider.ImageProvider;

public final class CameraPickClickListener implements View.OnClickListener {
    public final ProviderChoiceCallback callback;
    public final Dialog dialog;

    public CameraPickClickListener(ProviderChoiceCallback callback, Dialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        callback.onResult(ImageProvider.CAMERA);
    }
}
