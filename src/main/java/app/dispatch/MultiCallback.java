/*
 * Routes many unrelated callback interfaces through one class. Each instance holds a kind code and
 * a target object, and every callback method casts that target to the type it expects. Where one
 * interface serves several uses, kind picks the branch. The handled events are billing purchase
 * updates, photo-pick and notification-permission results, an animation end, lazy value supply,
 * player event fan-out, the startup remote config fetch, messaging auto-init, task continuations
 * and display refresh timing. The caller must pair kind with a target of the matching type, or the
 * cast throws ClassCastException.
 */
package app.dispatch;

import providers.ValueProvider;

import concurrency.SharedExecutors;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.PurchasesUpdatedListener;

import com.MainActivity;
import com.MyApplication;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import app.onboarding.PhotoPickFragment;
import app.onboarding.SearchFragment;

import handlers.HandlerChain;

import hosting.HostReference;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import lazy.LazyValue;

import listeners.ListenerGroup;

import messaging.MessagingRpc;
import messaging.MessagingSubscriber;

import observers.Observable;

import playback.PlayerEvents;


import app.util.AppUtils;
import app.util.AvatarFactory;
import app.util.CircleTransformation;
import app.util.ConfigLookup;
import app.util.NotificationHelper;

import video.FrameTimingHelper;
import video.VideoDimensions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import omegle.chat.random.video.omega.free.dating.R;

import org.json.JSONObject;

/**
 * Shared callback implementation; {@code kind} selects the behaviour and {@code target} is the object it acts on.
 */
public final class MultiCallback implements OnCompleteListener, PurchasesUpdatedListener, YoYo.AnimatorCallback, ActivityResultCallback, Observable.Observer, ListenerGroup.Event, ValueProvider.Supplier, HandlerChain.Handler, FrameTimingHelper.DisplayWatcher.Listener, Continuation, OnSuccessListener {
    /**
     * Branch selector read only by onActivityResult, invoke and then; the other callbacks ignore
     * it.
     */
    public final int kind;
    /**
     * Receiver of the callback's work, cast to a different type in each method, so its real type
     * must match the callback the instance is registered for.
     */
    public final Object target;

    /**
     * The arguments come in the reverse order of the fields: target first, then kind.
     */
    public MultiCallback(Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        // The billingResult argument is never read, so the purchase list is processed whatever the
        // response code.
        BillingHelper billingHelper = (BillingHelper) target;
        billingHelper.getClass();
        for (Purchase purchase : (List<Purchase>) list) {
            for (String product : (ArrayList<String>) purchase.getProducts()) {
                // The state check does not depend on the product, so the inner loop either breaks
                // on the first product or examines all of them without effect.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    if (!purchase.isAcknowledged()) {
                        AcknowledgePurchaseParams.Builder ackBuilder = AcknowledgePurchaseParams.newBuilder();
                        String purchaseToken = purchase.getPurchaseToken();
                        if (purchaseToken == null) {
                            // Acknowledging needs a token, so a null token aborts the whole
                            // callback before the status is logged.
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        ackBuilder.setPurchaseToken(purchaseToken);
                        AcknowledgePurchaseParams ackParams = ackBuilder.build();
                        billingHelper.session.billingClient.acknowledgePurchase(ackParams, new AckResponseCallback(1));
                    }
                    // The status is only ever set to true here; a list with no purchased item
                    // leaves the earlier value unchanged.
                    billingHelper.session.subscriptionActive = true;
                    break;
                }
            }
        }
        // Logs the accumulated flag after every purchase in the list has been examined.
        Log.d("BILL", new StringBuilder("User subscription status: ").append(billingHelper.session.subscriptionActive).toString());
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (kind) {
            case 3:
                PhotoPickFragment photoPickFragment = (PhotoPickFragment) target;
                ActivityResult activityResult = (ActivityResult) obj;
                photoPickFragment.getClass();
                // RESULT_OK copies the picked file; the code 64 reports the error text from the
                // result intent; any other code counts as no selection.
                int i = activityResult.getResultCode();
                if (i == Activity.RESULT_OK) {
                    try {
                        // A missing data intent or URI throws a NullPointerException, which the
                        // catch below turns into an error toast.
                        File file = new File(activityResult.getData().getData().getPath());
                        // The millisecond timestamp gives each copy a new file name, so the old
                        // photo can be removed without clashing with the new one.
                        File photoFile = new File(MyApplication.instance.mainActivity.getFilesDir(), "profile_image_" + System.currentTimeMillis());
                        AppUtils.copyStreamToFile(new FileInputStream(file), photoFile);
                        // The old photo goes only once the new one is copied.
                        if (MyApplication.instance.mainActivity.appData.getPhoto() != null) {
                            File oldPhotoFile = new File(MyApplication.instance.mainActivity.appData.getPhoto());
                            if (oldPhotoFile.exists()) {
                                oldPhotoFile.delete();
                            }
                        }
                        RequestCreator photoRequest = Picasso.get().load(photoFile);
                        // The same circular avatar is used as the placeholder and the error image,
                        // so a load failure looks like the loading state.
                        photoRequest.placeholder(AvatarFactory.createCircleAvatar(photoPickFragment.getActivity(), 15));
                        photoRequest.error(AvatarFactory.createCircleAvatar(photoPickFragment.getActivity(), 15));
                        photoRequest.fit();
                        photoRequest.centerCrop();
                        photoRequest.transform(new CircleTransformation(15));
                        photoRequest.into(photoPickFragment.avatarView, null);
                        // The path is stored and persisted only after the copy and the old-file
                        // cleanup have succeeded.
                        MyApplication.instance.mainActivity.appData.setPhoto(photoFile.getAbsolutePath());
                        MainActivity mainActivity = MyApplication.instance.mainActivity;
                        AppUtils.saveAppData(mainActivity, mainActivity.appData);
                        AlertDialog.Builder builder = new AlertDialog.Builder(MyApplication.instance.mainActivity);
                        builder.setTitle(R.string.step_photo_dialog_moderation_title);
                        builder.setMessage(R.string.step_photo_dialog_moderation_text);
                        builder.setPositiveButton(R.string.ok, null);
                        builder.show();
                        return;
                    } catch (Exception e) {
                        Log.e(photoPickFragment.className, String.valueOf(e.getMessage()));
                        Toast.makeText(MyApplication.instance.mainActivity, R.string.error, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (i != 64) {
                    Toast.makeText(MyApplication.instance.mainActivity, R.string.step_photo_noselected, Toast.LENGTH_SHORT).show();
                    return;
                }
                MainActivity hostActivity = MyApplication.instance.mainActivity;
                Intent intent = activityResult.getData();
                // A null intent or a missing "extra.error" extra falls back to the generic
                // "Unknown Error!" text.
                String errorMessage = intent == null ? null : intent.getStringExtra("extra.error");
                Toast.makeText(hostActivity, errorMessage == null ? "Unknown Error!" : errorMessage, Toast.LENGTH_SHORT).show();
                return;
            default:
                NotificationHelper notificationHelper = (NotificationHelper) target;
                // In this branch the result object is the permission boolean; unboxing a null
                // would throw.
                Boolean permissionGranted = (Boolean) obj;
                notificationHelper.getClass();
                if (permissionGranted.booleanValue()) {
                    Log.d("FCM", "Notifications permissions granted");
                    return;
                } else {
                    Log.d("FCM", "Notifications permissions rejected");
                    // A rejection asks again only when the helper's requested flag is set.
                    if (notificationHelper.requested) {
                        notificationHelper.requestNotificationPermission();
                        return;
                    }
                    return;
                }
        }
    }

    @Override // com.daimajia.androidanimations.library.YoYo.AnimatorCallback
    public final void call(Animator animator) {
        SearchFragment searchFragment = (SearchFragment) target;
        // Checks that the fragment still has a view, because the animation can end after the
        // fragment's view has been destroyed.
        if (searchFragment.getView() != null) {
            YoYo.with(Techniques.FadeOut).delay(1000L).duration(300L).playOn(searchFragment.rootView.findViewById(R.id.imgSearchAvatar));
        }
    }

    @Override
    public final Object get() {
        // Each call runs compute on the LazyValue target.
        return ((LazyValue) target).compute();
    }

    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 6:
                List list = (List) target;
                ((PlayerEvents.Listener) obj).onTextItems(list);
                return;
            default:
                VideoDimensions videoDimensions = (VideoDimensions) target;
                ((PlayerEvents.Listener) obj).onVideoSizeChanged(videoDimensions);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        MainActivity mainActivity = (MainActivity) target;
        mainActivity.getClass();
        if (task.isSuccessful()) {
            Log.d("firebase", "Firebase Remote Config fetch succeeded");
            // A missing "smEnabled" key defaults to 1, so the flag is true unless the config sets
            // another number.
            mainActivity.smEnabled = ConfigLookup.getLong(MyApplication.instance.remoteConfig, "smEnabled", 1L).longValue() == 1;
            try {
                // A missing "messages" key or unparseable JSON throws into the empty catch below,
                // and extraData keeps whatever value it reached before the throw.
                mainActivity.extraData = new JSONObject(ConfigLookup.getString(MyApplication.instance.remoteConfig, "messages", null));
                // If the device language has a section, it is merged with the "en" section;
                // otherwise "en" is used alone. With language "en", "en" is merged with itself.
                if (mainActivity.extraData.has(Locale.getDefault().getLanguage())) {
                    mainActivity.extraData = AppUtils.mergeJson(mainActivity.extraData.getJSONObject("en"), mainActivity.extraData.getJSONObject(Locale.getDefault().getLanguage()));
                } else {
                    mainActivity.extraData = mainActivity.extraData.getJSONObject("en");
                }
                // With smEnabled true only the "safe" section is kept; otherwise "safe" and
                // "unsafe" are merged.
                if (mainActivity.smEnabled) {
                    mainActivity.extraData = mainActivity.extraData.getJSONObject("safe");
                } else {
                    mainActivity.extraData = AppUtils.mergeJson(mainActivity.extraData.getJSONObject("safe"), mainActivity.extraData.getJSONObject("unsafe"));
                }
            } catch (Exception unused) {
            }
            String string = ConfigLookup.getString(MyApplication.instance.remoteConfig, "appRedirect", null);
            // Startup continues in this app only if no redirect is configured or the redirect
            // names this app's own package.
            if (string == null || string.equals(mainActivity.getPackageName())) {
                Long l = ConfigLookup.getLong(MyApplication.instance.remoteConfig, "requiredVersion", null);
                // Only a required version above 17 starts the update check. For example 18 goes to
                // UpdateCheckCallback and returns without continueStartup here, while 17 or a
                // missing value continues at once.
                if (l != null && 17 < l.longValue()) {
                    AppUpdateManager updateManager = AppUpdateManagerFactory.create(mainActivity);
                    Task updateInfoTask = updateManager.getAppUpdateInfo();
                    UpdateCheckCallback updateCheckCallback = new UpdateCheckCallback(mainActivity, l, updateManager, 0);
                    updateInfoTask.getClass();
                    updateInfoTask.addOnCompleteListener(updateCheckCallback);
                    return;
                }
                mainActivity.continueStartup();
                return;
            }
            // The current year is formatted into the redirect message.
            int year = Calendar.getInstance().get(Calendar.YEAR);
            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
            builder.setTitle(R.string.redirect_app_title);
            String message = mainActivity.getString(R.string.redirect_app_txt, Integer.valueOf(year));
            builder.setMessage(message);
            // The dialog cannot be dismissed by back or an outside tap, so the OK button, which is
            // given the redirect package name, is the only way out.
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.ok, new CodeCopyClickListener(0, mainActivity, string));
            builder.create().show();
            return;
        }
        // On a failed fetch the method only logs; neither continueStartup nor the redirect dialog
        // runs on this path.
        Log.d("firebase", "Firebase Remote Config fetch failed!");
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
        MessagingSubscriber messagingSubscriber = (MessagingSubscriber) obj;
        FirebaseMessaging.AutoInit autoInit = firebaseMessaging.autoInit;
        boolean enabled;
        // The auto-init state is initialized and read while holding the lock on that object.
        synchronized (autoInit) {
            autoInit.initialize();
            Boolean autoInitEnabled = autoInit.autoInitEnabled;
            // An explicitly stored flag wins; when it is null, the app's default data-collection
            // setting decides.
            enabled = autoInitEnabled != null ? autoInitEnabled.booleanValue() : autoInit.messaging.firebaseApp.isDataCollectionDefaultEnabled();
        }
        if (enabled) {
            // Sync starts only when auto-init is enabled, so a disabled state skips the subscriber
            // entirely.
            messagingSubscriber.startSyncIfNeeded();
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws Exception {
        switch (kind) {
            case 11:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
                ExecutorService executorService = SharedExecutors.EXECUTOR;
                boolean isSuccessful = task.isSuccessful();
                // Kind 11 copies the task's outcome, failure or result, onto the completion source
                // and returns null.
                if (!isSuccessful) {
                    Exception exception = task.getException();
                    Objects.requireNonNull(exception);
                    // trySetException and trySetResult return false instead of throwing when the
                    // source is already complete.
                    taskCompletionSource.trySetException(exception);
                    return null;
                }
                taskCompletionSource.trySetResult(task.getResult());
                return null;
            case 13:
                // Kind 13 ignores the task and returns the context of the referenced host.
                return ((HostReference) target).host.getContext();
            default:
                ((MessagingRpc) target).getClass();
                // getResult with IOException.class rethrows an IOException failure from the task
                // as is.
                Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
                if (bundle != null) {
                    String string = bundle.getString("registration_id");
                    // "registration_id" is checked first, then "unregistered"; whichever is
                    // non-null is returned.
                    if (string == null && (string = bundle.getString("unregistered")) == null) {
                        String string2 = bundle.getString("error");
                        // An "RST" error maps to INSTANCE_ID_RESET; any other error string becomes
                        // the exception message.
                        if ("RST".equals(string2)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (string2 != null) {
                            throw new IOException(string2);
                        }
                        // A bundle with none of the three keys is logged with a stack trace and
                        // reported as SERVICE_NOT_AVAILABLE, the same as a null bundle.
                        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    return string;
                }
                throw new IOException("SERVICE_NOT_AVAILABLE");
        }
    }

    public final void updateFrameReleaseTime(Display display) {
        FrameTimingHelper frameTimingHelper = (FrameTimingHelper) target;
        frameTimingHelper.getClass();
        if (display != null) {
            // Converts the refresh rate to one frame's length in nanoseconds. At 60 Hz this is 1e9
            // / 60, truncated to 16,666,666.
            long refreshRate = (long) (1.0E9d / display.getRefreshRate());
            frameTimingHelper.vsyncDurationNs = refreshRate;
            // The offset is 80 percent of the frame length, multiplied before dividing to keep
            // integer precision: 16,666,666 × 80 / 100 = 13,333,332.
            frameTimingHelper.vsyncOffsetNs = (refreshRate * 80) / 100;
            return;
        }
        Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        // Without a display, both fields get the same fixed negative value instead of a computed
        // duration.
        frameTimingHelper.vsyncDurationNs = -9223372036854775807L;
        frameTimingHelper.vsyncOffsetNs = -9223372036854775807L;
    }
}
