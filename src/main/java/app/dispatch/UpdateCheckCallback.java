/*
 * Task callbacks for startup, Firestore profile creation and a gRPC watch stream, dispatched by
 * kind through onComplete. Kind 0 checks the Play update info and either shows a blocking
 * minimum-version dialog or lets MainActivity continue startup. Kind 5 looks up this device's
 * profile and, when none exists, reads the country counter and chains a kind 3 callback, which
 * raises the counter and writes a new profile indexed by country and counter value. Kind 2 starts
 * the stream delivered by the task with client, database and listener headers and asks it for its
 * first message. invoke refreshes a Refreshable and ignores kind.
 */
package app.dispatch;

import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.MainActivity;
import com.MyApplication;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.model.keep.MyAppData;

import callbacks.SuccessCallbacks;

import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;


import config.DatabaseInfo;

import ui.Refreshable;

import io.grpc.ClientCall;
import io.grpc.Metadata;
import io.grpc.Status;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

import com.google.firebase.firestore.DocumentSnapshot;

import remote.ListenerImpl;
import remote.ListenerRef;
import remote.OpenStreamRunnable;
import remote.Watch;
import remote.WatchClient;
import remote.WatchListener;
import remote.WatchTarget;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import omegle.chat.random.video.omega.free.dating.R;

/**
 * owner, country and lastId change meaning per entry point. In onUpdateInfo they are a
 * MainActivity, a Long minimum version and an AppUpdateManager. For onComplete kind 2 they are a
 * WatchClient, a ClientCall[] holder and a WatchTarget. For other kinds they are a MainActivity,
 * a country String and a user id.
 */
public final class UpdateCheckCallback implements SuccessCallbacks.Callback, OnCompleteListener {

    public final Object lastId;
    public final Object owner;
    public final Object country;
    /**
     * 0 runs onUpdateInfo, 2 starts the stream, 5 checks for an existing profile, and any other
     * value, including 3 from the short constructor, writes the counter and profile.
     */
    public final int kind;

    public final void onUpdateInfo(Task info) {
        MainActivity startingActivity = (MainActivity)owner;
        Long minVersion = (Long) country;
        AppUpdateManager appUpdateManager = (AppUpdateManager) lastId;
        if (info.isSuccessful()) {
            // The blocking dialog appears only for an available update that allows the immediate flow.
            // Every other result continues normally.
            if ((((AppUpdateInfo) info.getResult()).updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) && ((AppUpdateInfo) info.getResult()).isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(startingActivity);
                builder.setTitle(R.string.required_min_version_title);
                builder.setMessage(startingActivity.getString(R.string.required_min_version_text, minVersion));
                // Not cancelable, so the only way out is the OK button, which hands the activity,
                // manager and update info to UpdateClickListener.
                builder.setCancelable(false);
                builder.setPositiveButton(R.string.ok, new UpdateClickListener(startingActivity, appUpdateManager, info));
                builder.create().show();
            } else startingActivity.continueStartup();
        } else {
            Exception exception = info.getException();
            if (exception != null) {
                // String.valueOf logs the text "null" for an exception that has no message.
                Log.e("APP_UPDATE", String.valueOf(exception.getMessage()));
            }
            // Startup goes on after a failed check, so a failed update query does not hold up the
            // app.
            startingActivity.continueStartup();
        }
    }

    @Override
    public final void invoke(Object obj) {
        Refreshable refreshable = (Refreshable)obj;
        // Load, then redraw, then finish: the view is refreshed only after its data has been
        // reloaded.
        refreshable.loadData();
        refreshable.refreshView();
        refreshable.finishUpdate();
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0: onUpdateInfo(task); return;
            case 2: {
                WatchClient watchClient = (WatchClient)owner;
                ClientCall[] streamHolder = (ClientCall[])country;
                WatchTarget watchTarget = (WatchTarget)lastId;
                Metadata.Key clientHeader = WatchClient.CLIENT_HEADER;
                ClientCall stream = (ClientCall)task.getResult();
                // The stream is stored in the shared holder first, so the listener built next and
                // the request at the end reach the same call through streamHolder[0].
                streamHolder[0] = stream;
                WatchListener streamListener = new WatchListener(watchClient, watchTarget, streamHolder);
                Metadata metadata = new Metadata();
                // The client header is built from WatchClient.LIBRARY_NAME and a fixed version
                // tag.
                metadata.put(WatchClient.CLIENT_HEADER, String.format("%s fire/%s grpc/", WatchClient.LIBRARY_NAME, "24.3.1"));
                metadata.put(WatchClient.DATABASE_HEADER, watchClient.databaseId);
                // The database id is sent under both the database and the resource header.
                metadata.put(WatchClient.RESOURCE_HEADER, watchClient.databaseId);
                ListenerRef currentListener = watchClient.listenerRef;
                if (currentListener != null) {
                    ListenerImpl listenerRef = (ListenerImpl) currentListener;
                    // Both references must still return objects; if either returns null, no
                    // listener headers are added.
                    if ((listenerRef.owner.get() != null) && (listenerRef.target.get() != null)) {
                        int watchStreamErrorCode = Status.Code.valueOf(listenerRef.owner.get().getStatus()).value();
                        // In gRPC code 0 is OK, so an error code header is added only for a non-OK
                        // status; for example "UNAVAILABLE" gives 14 and is sent.
                        if (watchStreamErrorCode != 0) {
                            metadata.put(ListenerImpl.ERROR_CODE, Integer.toString(watchStreamErrorCode));
                        }
                        metadata.put(ListenerImpl.TARGET_ID, listenerRef.target.get().getStatus());
                        DatabaseInfo databaseInfo = listenerRef.databaseInfo;
                        if (databaseInfo != null) {
                            String requestParams = databaseInfo.databaseId;
                            // An empty database id adds no request-params header.
                            if (requestParams.length() != 0) {
                                metadata.put(ListenerImpl.REQUEST_PARAMS, requestParams);
                            }
                        }
                    }
                }
                // The stream is started with its listener and headers before the open runnable is
                // queued and before any message is requested.
                stream.start(streamListener, metadata);
                Watch.Impl impl = (Watch.Impl)watchTarget;
                impl.executor.execute(new OpenStreamRunnable(impl, 10));
                // request(1) lets the call deliver one inbound message; further messages need
                // further requests.
                streamHolder[0].request(1);
                return;
            }
            case 5: {
                // The stored profile of this device: when there is none, the country's counter
                // gives the new profile its index (kind 3).
                if (task.isSuccessful() && !((DocumentSnapshot) task.getResult()).exists()) {
                    MyApplication.instance.firestore.collection("counters").document((String) country).get()
                            .addOnCompleteListener(new UpdateCheckCallback((String) country, (String) lastId, (MainActivity) owner));
                }
                return;
            }
            default: {
                String country = (String)this.country;
                String userId = (String)lastId;
                MainActivity mainActivity = (MainActivity)owner;
                if (task.isSuccessful()) {
                    DocumentSnapshot snapshot = (DocumentSnapshot) task.getResult();
                    // The local lastId shadows the field, which holds the user id here. Example:
                    // no "last_id" field gives 0 and profile id "US_0"; a stored 4 becomes 5 and
                    // "US_5".
                    long lastId = 0;
                    if (snapshot.contains("last_id")) {
                        lastId = snapshot.getLong("last_id");
                        lastId++;
                    }
                    Map<String, Object> value = new HashMap<>();
                    value.put("last_id", lastId);
                    DocumentReference docRef = snapshot.getReference();
                    // set without merge replaces the counter document, so it keeps only the new
                    // last_id.
                    docRef.set(value);
                    String profileId = country + '_' + lastId;
                    DocumentReference profileRef = MyApplication.instance.firestore.collection("profiles").document(userId);
                    Map<String, Object> profileData = new HashMap<>(Collections.singletonMap("_index", profileId));
                    profileData.put("_timestamp", (new Date()));
                    profileData.put("name", mainActivity.appData.getUserName());
                    profileData.put("age", mainActivity.appData.getUserAge());
                    profileData.put("bio", mainActivity.appData.getUserBio());
                    // Any gender other than MALE, including none, is stored as "f".
                    profileData.put("gender", (MyAppData.Gender.MALE.equals(mainActivity.appData.getUserGender()) ? "m" : "f"));
                    profileData.put("country", country);
                    profileRef.set(profileData);
                }
                return;
            }
        }
    }

    public UpdateCheckCallback(Object owner, Object country, Object lastId, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.country = country;
        this.lastId = lastId;
    }

    public UpdateCheckCallback(String country, String userId, MainActivity owner) {
        this.kind = 3;
        this.country = country;
        this.lastId = userId;
        this.owner = owner;
    }
}
