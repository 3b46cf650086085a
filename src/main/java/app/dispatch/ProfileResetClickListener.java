/*
 * Handles a dialog button press in one of two ways chosen by kind. Kind 0 wipes the user's
 * profile: it resets and saves the local app data, deletes the remote profile document keyed by
 * the device's ANDROID_ID when profiles are stored, clears the has-profile flag and shows the
 * intro screen. Any other kind asks for the notification permission, counting requests in the
 * "SETTINGS" preferences, and sends the user to the app's system settings page once two requests
 * have been made.
 */
package app.dispatch;

import app.onboarding.IntroFragment;

import app.util.AppUtils;
import app.util.NotificationHelper;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

import com.MainActivity;
import com.MyApplication;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.DocumentReference;

import java.util.Collections;
import java.util.List;

import omegle.chat.random.video.omega.free.dating.R;

public final class ProfileResetClickListener implements DialogInterface.OnClickListener {

    public final Object target;
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                MainActivity resetActivity = (MainActivity)target;
                resetActivity.appData.resetProfile();
                // The local reset is saved first, so it takes effect even when profilesStored is
                // false and no remote delete is sent.
                AppUtils.saveAppData(resetActivity, resetActivity.appData);
                // The Android device id is the document id under "profiles", so the delete targets
                // this device's profile.
                String userId = Settings.Secure.getString(resetActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
                if (resetActivity.profilesStored) {
                    // delete the profile document
                    DocumentReference profileRef = MyApplication.instance.firestore.collection("profiles").document(userId);
                    // The returned task is not awaited; the screen switch below goes ahead without
                    // waiting for the delete to finish.
                    profileRef.delete();
                }
                resetActivity.setHasProfile(false);
                resetActivity.getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, new IntroFragment(), "IntroFragment").commit();
                return;
            }
            default: {
                NotificationHelper notificationHelper = (NotificationHelper)target;
                SharedPreferences preferences = notificationHelper.activity.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);
                // A missing count reads as 0. Example: counts 0 and 1 launch the request and store
                // 1 and 2; from 2 on only the settings page opens.
                int requestsCount = preferences.getInt("MAX_NOTIF_PERM_REQS", 0);
                if (requestsCount < 2) {
                    notificationHelper.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                    // The count is raised right after launching, without waiting for the
                    // permission result, so each press of this button counts as one request.
                    SharedPreferences.Editor editor = notificationHelper.activity.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE).edit();
                    editor.putInt("MAX_NOTIF_PERM_REQS", requestsCount + 1);
                    editor.apply();
                } else {
                    notificationHelper.activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:omegle.chat.random.video.omega.free.dating")));
                }
                return;
            }
        }
    }

    public ProfileResetClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
