/*
 * Asks the user for permission to post notifications on Android 13 and later. On the first call it
 * registers a permission-request launcher on the current activity's result registry, and that
 * launcher's result goes to a MultiCallback holding this helper. If the main activity lacks the
 * permission, it then shows an explaining dialog whose OK button is handled by a
 * ProfileResetClickListener. The activity field captures the application's current activity when
 * the helper is created.
 */
package app.util;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import app.dispatch.MultiCallback;
import app.dispatch.ProfileResetClickListener;

import com.MainActivity;
import com.MyApplication;

import androidx.core.content.ContextCompat;

import androidx.activity.result.contract.ActivityResultContracts;
import java.util.concurrent.atomic.AtomicInteger;

import omegle.chat.random.video.omega.free.dating.R;

public final class NotificationHelper {

    public static NotificationHelper instance;

    /**
     * This is captured once at construction, so it can differ from the activity that is current at
     * a later call.
     */
    public MainActivity activity = MyApplication.instance.currentActivity;
    public ActivityResultLauncher permissionLauncher;
    public boolean requested = false;
    /**
     * The counter is static so registration keys stay distinct across all helpers in the process.
     */
    private static final AtomicInteger nextLocalRequestCode = new AtomicInteger();

    public final void requestNotificationPermission() {
        // Below Android 13 the method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The launcher is registered once per helper and reused on later calls.
            if (permissionLauncher == null) {
                ComponentActivity activity = MyApplication.instance.currentActivity;
                // The counter suffix gives each registration its own key, e.g. "activity_rq#0" and
                // then "activity_rq#1".
                // Registered without a lifecycle owner, so it also works once the activity has started.
                permissionLauncher = activity.getActivityResultRegistry().register(
                        "activity_rq#" + nextLocalRequestCode.getAndIncrement(),
                        new ActivityResultContracts.RequestPermission(),
                        new MultiCallback(this, 16));
            }

            // When the permission is already granted, no dialog is shown.
            if (ContextCompat.checkSelfPermission(MyApplication.instance.mainActivity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MyApplication.instance.currentActivity);
                builder.setTitle(R.string.dialog_notifications_permissions_title);
                builder.setMessage(R.string.dialog_notifications_permissions_text);
                builder.setPositiveButton(R.string.ok, new ProfileResetClickListener(this, 1));
                builder.show();
            }
        }
    }

}
