/*
 * Starts an immediate in-app update when a dialog button is pressed, using the update info held by
 * an earlier task. If the update screen cannot be launched, it logs the error and opens the app's
 * store page instead.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.content.IntentSender;
import android.util.Log;

import com.MainActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

public final class UpdateClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;
    public final AppUpdateManager manager;
    /**
     * Read with getResult only on click and cast to AppUpdateInfo, so the task should have
     * finished with that result by then.
     */
    public final Task infoTask;

    public UpdateClickListener(MainActivity activity, AppUpdateManager manager, Task infoTask) {
        this.activity = activity;
        this.manager = manager;
        this.infoTask = infoTask;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            // Request code 0 is the code the activity gets back with the update flow's result.
            manager.startUpdateFlowForResult((AppUpdateInfo) infoTask.getResult(), AppUpdateType.IMMEDIATE, activity, 0);
        } catch (IntentSender.SendIntentException exception) {
            //Log the exception (the message may be null):
            Log.e("APP_UPDATE", String.valueOf(exception.getMessage()));
            //Launch the alternative method:
            app.store.StoreLauncher.launchStore(activity, activity.getPackageName());
        }
    }
}
