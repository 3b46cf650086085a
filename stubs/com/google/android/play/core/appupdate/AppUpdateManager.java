// Stand-in for Play In-App Updates (com.google.android.play:app-update): compares the installed version with the version the
// store offers, which is none unless a test sets one (setUpdateForTest); an allowed update flow opens the app's store page for
// a result through an IntentSender.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateManager {
    private static long offeredVersionCode;
    private static int[] offeredUpdateTypes = {};
    private final Context context;

    AppUpdateManager(Context context) {
        this.context = context;
    }

    /** For tests only: the store offers this version code in these flows (AppUpdateType); 0 offers none again. */
    public static void setUpdateForTest(long versionCode, int... allowedUpdateTypes) {
        offeredVersionCode = versionCode;
        offeredUpdateTypes = allowedUpdateTypes.clone();
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        try {
            long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
            boolean newer = offeredVersionCode > installed;
            return Tasks.forResult(new AppUpdateInfo(newer ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE, offeredUpdateTypes));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** False when the update cannot run in this flow; otherwise the flow starts and its result comes to the activity. */
    public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (!appUpdateInfo.isUpdateTypeAllowed(appUpdateType)) {
            return false;
        }
        Intent storePage = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        PendingIntent flow = PendingIntent.getActivity(activity, requestCode, storePage, PendingIntent.FLAG_IMMUTABLE);
        activity.startIntentSenderForResult(flow.getIntentSender(), requestCode, null, 0, 0, 0);
        return true;
    }
}
