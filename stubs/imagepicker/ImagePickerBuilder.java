// Stand-in for ImagePicker's builder (com.github.dhaval2404:imagepicker), under the name the callers use: the picker settings the
// callers set, and the Intent that picks a picture: a camera capture, or one image from the gallery; crop and size limits ride
// along as extras. An error result comes back with result code 64 and its message in the extra "extra.error".
package imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import provider.ImageProvider;

public final class ImagePickerBuilder {
    public final Activity activity;
    public ImageProvider imageProvider = ImageProvider.BOTH;
    public boolean crop;
    public float cropAspectX;
    public float cropAspectY;
    public int maxWidth;
    public int maxHeight;

    public ImagePickerBuilder(Fragment fragment) {
        activity = fragment.requireActivity();
    }

    public Intent createIntent() {
        Intent intent = imageProvider == ImageProvider.CAMERA ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE) : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        return intent.putExtra("extra.crop", crop)
                .putExtra("extra.crop_x", cropAspectX)
                .putExtra("extra.crop_y", cropAspectY)
                .putExtra("extra.max_width", maxWidth)
                .putExtra("extra.max_height", maxHeight);
    }
}
