// Stand-in for ImagePicker's provider chooser (com.github.dhaval2404:imagepicker), under the name the callers use: cancelling
// (back or outside tap) only closes the chooser, which the dismiss listener then reports.
package chooser;

import android.content.DialogInterface;

public final class ChooserCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
