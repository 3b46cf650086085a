/*
 * Routes callbacks from many libraries (Firebase, ExoPlayer, Play services tasks, ads, animations)
 * through one class, so a single object can be registered as any of those listener types. Each
 * instance pairs a target object with a kind number. Methods that serve several callbacks switch
 * on kind and cast target to the type that branch expects. Methods with a single body ignore kind
 * and cast target directly. Creating an instance with a target whose type does not match the kind
 * that later runs leads to a ClassCastException at the first callback.
 */
package app.dispatch;

import android.animation.Animator;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.MainActivity;
import com.MyApplication;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.video.FirstFrameListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appcheck.AppCheck;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.TokenListener;
import com.google.firebase.components.Calls;
import com.google.firebase.components.PendingOperations;
import com.google.firebase.components.WorkHolder;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.firestore.local.IndexBackfiller;
import com.google.firebase.firestore.local.IndexManager;
import com.google.firebase.firestore.local.LocalDocumentsResult;
import com.google.firebase.firestore.local.LocalDocumentsView;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.model.SnapshotVersion;
import com.google.firebase.firestore.model.mutation.Overlay;
import com.google.firebase.firestore.model.mutation.PatchMutation;
import com.google.firebase.firestore.util.Supplier;
import com.google.firebase.functions.AppCheckToken;
import com.google.firebase.functions.AppCheckTokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.model.keep.MyAppData;

import java.io.File;
import java.io.StringReader;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;

import ads.ScreenAdCallback;
import app.onboarding.SearchFragment;
import app.util.AppUtils;
import app.util.ConfigLookup;
import listeners.ListenerGroup;
import region.RegionResult;
import region.RegionViewModel;

/**
 * Which interface method fires decides the callback family, and kind picks the body inside it.
 * Unmatched kinds fall to each switch's default branch, so a wrong kind runs that default body
 * rather than failing.
 */
public final class CallbackDispatcher implements OnCompleteListener, OnUserEarnedRewardListener, YoYo.AnimatorCallback, Deferred.DeferredHandler, SQLiteEventStore.Function, Supplier, MediaCodecUtil.ScoreProvider, BreadcrumbSource, Calls.ValueCall, Continuation, ListenerGroup.Event, SuccessContinuation, OnSuccessListener {
    /**
     * Holds the object the callback acts on, such as a provider, activity, fragment, player value
     * or completion source. Its real type depends on kind and the interface method in use.
     */
    public final Object target;
    // Selects which callback body the shared methods run.
    public final int kind;

    /**
     * Both fields are final, so one instance serves exactly one callback role for its whole life.
     */
    public CallbackDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Receives a Firebase component once it becomes available. Kind 12 stores the Crashlytics
     * native component. Every other kind treats target as an App Check token provider.
     */
    @Override
    public final void handle(final Provider provider) {
        switch (this.kind) {
            default: {
                // The default branch sits before case 12 but ends with return, so it never falls
                // through into the native-component branch.
                final AppCheckTokenProvider tokenProvider = (AppCheckTokenProvider)this.target;
                // The nested blocks lock the same monitor again, which Java allows. The provider
                // is stored and the counter raised before the listener in tokenListener is told.
                synchronized (tokenProvider) {
                    // The App Check instance comes from the deferred provider. It is stored before
                    // changeCount is raised, so the token read just below sees the new instance.
                    tokenProvider.appCheck = (AppCheck)provider.get();
                    synchronized (tokenProvider) {
                        ++tokenProvider.changeCount;
                        final TokenListener<AppCheckToken> listener = tokenProvider.tokenListener;
                        if (listener != null) {
                            String tokenValue;
                            AppCheckToken token;
                            synchronized (tokenProvider) {
                                final AppCheck appCheck = tokenProvider.appCheck;
                                // A missing provider or a null token both lead to the shared
                                // fallback value NONE instead of a token object.
                                if (appCheck == null) {
                                    tokenValue = null;
                                } else {
                                    tokenValue = appCheck.getToken();
                                }
                                if (tokenValue != null) {
                                    token = new AppCheckToken(tokenValue);
                                }
                                else {
                                    token = AppCheckToken.NONE;
                                }
                            }
                            listener.onValue(token);
                        }
                    }
                    // Requests a fresh token once the listener, if any, has been given the current
                    // one.
                    tokenProvider.appCheck.refreshToken();
                    return;
                }
            }
            case 12: {
                final CrashlyticsNativeComponentDeferredProxy proxy = (CrashlyticsNativeComponentDeferredProxy)this.target;
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                // The proxy keeps the component in availableNativeComponent, and this set
                // publishes it for its later reads.
                proxy.availableNativeComponent.set((CrashlyticsNativeComponent)provider.get());
            }
        }
    }

    @Override
    public final void registerBreadcrumbHandler(final BreadcrumbHandler handler) {
        final AnalyticsDeferredProxy proxy = (AnalyticsDeferredProxy)this.target;
        synchronized (proxy) {
            // The handler is recorded in breadcrumbHandlerList only while the current
            // breadcrumbSource is of that type. It is forwarded in every case. The lock keeps the check and the forward
            // together for other code locking the same object.
            if (proxy.breadcrumbSource instanceof DisabledBreadcrumbSource) {
                proxy.breadcrumbHandlerList.add(handler);
            }
            proxy.breadcrumbSource.registerBreadcrumbHandler(handler);
        }
    }

    /**
     * Reads rows of (count, log source) from the cursor and records each one as events dropped for
     * being too old. It returns null because the caller only needs the side effect.
     */
    @Override
    public final Object apply(final Object o) {
        final SQLiteEventStore eventStore = (SQLiteEventStore)this.target;
        final Cursor cursor = (Cursor)o;
        while (cursor.moveToNext()) {
            // Column 0 holds the dropped-event count and column 1 the log source name. The query
            // that produced the cursor must select them in that order.
            final int count = cursor.getInt(0);
            final String logSource = cursor.getString(1);
            eventStore.recordLogEventDropped(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, logSource);
        }
        return null;
    }
    
    /**
     * Runs when a YoYo animation finishes. Kind 2 opens the finish screen. Every other kind fades
     * out the username view.
     */
    @Override
    public final void call(final Animator animator) {
        switch (this.kind) {
            default: {
                final SearchFragment fragment = (SearchFragment)this.target;
                // A null view means the fragment has no view at that moment, so no fade is
                // scheduled on it.
                if (fragment.getView() != null) {
                    // The fade starts 1000 ms after this callback and lasts 300 ms.
                    YoYo.with(Techniques.FadeOut).delay(1000L).duration(300L).playOn(fragment.usernameView);
                }
                break;
            }
            case 2:
                // finishOpened keeps repeated animation ends from opening the finish fragment more
                // than once.
                if (!((SearchFragment)this.target).finishOpened) {
                    ((SearchFragment)this.target).openFinishFragment();
                    break;
                }
                break;
        }
    }
    
    // Backfills index entries one collection group at a time until the document budget is spent.
    @Override
    public final Object get() {
        // maxDocumentsToProcess is the total document budget shared across all collection groups
        // in one run.
        final IndexBackfiller backfiller = (IndexBackfiller)this.target;
        final IndexManager indexManager = backfiller.indexManagerSupplier.get();
        // Records groups already handled in this run. If the index manager offers the same group
        // again, the loop stops instead of repeating it.
        final HashSet<String> processed = new HashSet<String>();
        int remaining = backfiller.maxDocumentsToProcess;
        // Example: with a budget of 50, a first group yielding 20 entries leaves 30 for the next
        // group, and the method returns 20 plus whatever later groups use.
        while (remaining > 0) {
            final String collectionGroup = indexManager.getNextCollectionGroupToUpdate();
            if (collectionGroup == null || processed.contains(collectionGroup)) {
                break;
            }
            Logger.doLog(1, "IndexBackfiller", "Processing collection: %s", collectionGroup);
            final IndexManager currentIndexManager = backfiller.indexManagerSupplier.get();
            final LocalDocumentsView localDocuments = backfiller.localDocumentsSupplier.get();
            final FieldIndex.IndexOffset existingOffset = currentIndexManager.getMinOffset(collectionGroup);
            // Remote documents are read from the group's saved offset, capped at the remaining
            // budget.
            final Map<DocumentKey, MutableDocument> documents = localDocuments.remoteDocumentCache.getAll(collectionGroup, existingOffset, remaining);
            Map overlays;
            // Overlays are read only with budget left after the remote documents. For example, 50
            // remaining and 50 documents read gives an empty overlay map.
            if (remaining - documents.size() > 0) {
                overlays = localDocuments.documentOverlayCache.getOverlays(existingOffset.offsetLargestBatchId, remaining - documents.size(), collectionGroup);
            }
            else {
                overlays = new java.util.HashMap();
            }
            int largestBatchId = -1;
            // Overlays for keys not already read are added to the document map. A patch needs its
            // base document from the remote cache, while other mutations start from an invalid
            // placeholder document.
            for (final Overlay overlay : (Collection<Overlay>)overlays.values()) {
                if (!documents.containsKey(overlay.getKey())) {
                    final DocumentKey documentKey = overlay.getKey();
                    documents.put(documentKey, overlay.getMutation() instanceof PatchMutation
                            ? localDocuments.remoteDocumentCache.get(documentKey)
                            : MutableDocument.newInvalidDocument(documentKey));
                }
                // largestBatchId starts at -1, so with no overlays it stays -1 and the stored
                // batch id falls back to the existing offset's.
                largestBatchId = Math.max(largestBatchId, overlay.getLargestBatchId());
            }
            // Overlay data must be present for every key before computeViews applies mutations to
            // the documents.
            localDocuments.populateOverlays(overlays, documents.keySet());
            final LocalDocumentsResult result = LocalDocumentsResult.fromOverlayedDocuments(largestBatchId, localDocuments.computeViews(documents, overlays, Collections.emptySet()));
            currentIndexManager.updateIndexEntries(result.documentEntries);
            final Iterator<Map.Entry<DocumentKey, Document>> iterator = result.documentEntries.iterator();
            // The new offset is the greatest per-document offset, starting from the existing one,
            // so it never moves backwards for this group.
            FieldIndex.IndexOffset latestOffset = existingOffset;
            while (iterator.hasNext()) {
                final FieldIndex.IndexOffset candidate = FieldIndex.IndexOffset.fromDocument(iterator.next().getValue());
                if (candidate.compareTo(latestOffset) > 0) {
                    latestOffset = candidate;
                }
            }
            final SnapshotVersion readTime = latestOffset.offsetReadTime;
            final DocumentKey lastKey = latestOffset.offsetDocumentKey;
            // The batch id is taken separately from the document offsets: the larger of the
            // overlays' batch id and the existing offset's batch id.
            final int batchId = Math.max(result.resultBatchId, existingOffset.offsetLargestBatchId);
            final FieldIndex.IndexOffset newOffset = new FieldIndex.IndexOffset(readTime, lastKey, batchId);
            Logger.doLog(1, "IndexBackfiller", "Updating offset: %s", newOffset);
            currentIndexManager.updateCollectionGroup(collectionGroup, newOffset);
            // The budget shrinks by the number of entries actually indexed, not by documents
            // requested.
            remaining -= result.documentEntries.size();
            processed.add(collectionGroup);
        }
        // Returns how many documents were processed, boxed because Supplier returns Object.
        return backfiller.maxDocumentsToProcess - remaining;
    }
    
    /**
     * Delivers one player event to one listener. Target holds the new value for kinds 6, 7 and 8,
     * while the default branch uses only the listener for the first-frame event.
     */
    @Override
    public final void invoke(final Object o) {
        switch (this.kind) {
            default: {
                ((FirstFrameListener)o).onRenderedFirstFrame();
                break;
            }
            case 7: {
                final PlaybackInfo playbackInfo = (PlaybackInfo)this.target;
                ((Player.Listener)o).onPlaybackStateChanged(playbackInfo.playbackState);
                break;
            }
            case 6: {
                final PlaybackParameters value = (PlaybackParameters)this.target;
                final Player.Listener listener = (Player.Listener)o;
                listener.onPlaybackParametersChanged(value);
                break;
            }
            case 8: {
                final MediaMetadata value = (MediaMetadata)this.target;
                ((Player.Listener)o).onMediaMetadataChanged(value);
                break;
            }
        }
    }
    
    /**
     * Kind 0 finishes MainActivity setup once the region lookup task completes. Every other kind
     * completes a pending operation, whatever the task's outcome.
     */
    @Override
    public final void onComplete(final Task task) {
        switch (this.kind) {
            default: {
                final PendingOperations.Operation pending = (PendingOperations.Operation)this.target;
                // trySetResult ignores a completion source that is already done, so a second call
                // does not throw.
                pending.completion.trySetResult(null);
                break;
            }
            case 0: {
                final MainActivity activity = (MainActivity)this.target;
                // getResult throws if the task failed, so this branch relies on the region task
                // succeeding.
                final boolean firstLaunch = ((RegionResult)task.getResult()).firstLaunch;
                activity.isFirstLaunch = firstLaunch;
                if (firstLaunch) {
                    // A first launch switches safe mode on. This branch never switches it off.
                    activity.safeMode = true;
                }
                activity.region = ((RegionResult)task.getResult()).region;
                // profilesStored is true only when storeProfiles reads as 1.
                activity.profilesStored = (ConfigLookup.getLong(MyApplication.instance.remoteConfig, "storeProfiles", Long.valueOf(1L)).longValue() == 1L);
                // Prices and coin levels come from remote config as longs and are narrowed with
                // intValue, using the given defaults when the key is absent.
                activity.regularInvitationPrice = ConfigLookup.getLong(MyApplication.instance.remoteConfig, "invitationRegularPrice", 100L).intValue();
                activity.vipInvitationPrice = ConfigLookup.getLong(MyApplication.instance.remoteConfig, "invitationVipPrice", 300L).intValue();
                try {
                    // Builds the message set. It starts from the "en" section, merged with the
                    // device-language section when one exists. Safe mode then keeps only "safe";
                    // otherwise "safe" is merged with "unsafe".
                    final String messages = ConfigLookup.getString(MyApplication.instance.remoteConfig, "messages", null);
                    activity.extraData = new JSONObject(messages);
                    if (activity.extraData.has(Locale.getDefault().getLanguage())) {
                        activity.extraData = AppUtils.mergeJson(activity.extraData.getJSONObject("en"), activity.extraData.getJSONObject(Locale.getDefault().getLanguage()));
                    }
                    else {
                        activity.extraData = activity.extraData.getJSONObject("en");
                    }
                    if (activity.safeMode) {
                        activity.extraData = activity.extraData.getJSONObject("safe");
                    }
                    else {
                        activity.extraData = AppUtils.mergeJson(activity.extraData.getJSONObject("safe"), activity.extraData.getJSONObject("unsafe"));
                    }
                }
                catch (Exception ex) {}
                final SharedPreferences sharedPreferences = activity.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);
                final com.google.gson.Gson gson = new com.google.gson.Gson();
                // Saved app data is stored as JSON under the MyAppData class name in the private
                // SETTINGS preferences.
                final String string = sharedPreferences.getString(MyAppData.class.getName(), "");
                MyAppData appData = new MyAppData();
                Object parsed = null;
                try {
                    if (string != null) {
                        parsed = gson.fromJson(new StringReader(string), MyAppData.class);
                    }
                    // A null parse result is replaced by a new instance, and a parse exception
                    // keeps the instance created above, so appData is never null here.
                    appData = (MyAppData)parsed;
                    if (appData == null) {
                        appData = new MyAppData();
                    }
                }
                catch (Exception ex) {}
                activity.appData = appData;
                activity.dataStore = new ViewModelProvider(activity).get(RegionViewModel.class);
                activity.coinsLevel1 = ConfigLookup.getLong(MyApplication.instance.remoteConfig, "iapCoinsLevel1", 10000L).intValue();
                activity.coinsLevel2 = ConfigLookup.getLong(MyApplication.instance.remoteConfig, "iapCoinsLevel2", 50000L).intValue();
                activity.coinsLevel3 = ConfigLookup.getLong(MyApplication.instance.remoteConfig, "iapCoinsLevel3", 100000L).intValue();
                try {
                    // The billing connection listener gets the subscription product id from remote
                    // config, defaulting to subscription_1. Connection errors are swallowed.
                    activity.billingClient.startConnection(new BillingConnectionListener(activity, ConfigLookup.getString(MyApplication.instance.remoteConfig, "subscriptionId", "subscription_1")));
                }
                catch (Exception ex) {}
                // Requests the app's own store page with 3-second connect, read and write
                // timeouts. enqueue runs the call off this thread and hands the response to
                // StorePageCallback.
                final String storeUrl = new StringBuilder().append("https://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString();
                final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                final TimeUnit seconds = TimeUnit.SECONDS;
                clientBuilder.connectTimeout(3L, seconds);
                clientBuilder.readTimeout(3L, seconds);
                clientBuilder.writeTimeout(3L, seconds);
                final OkHttpClient client = clientBuilder.build();
                final Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(storeUrl);
                client.newCall(requestBuilder.build()).enqueue(new StorePageCallback(activity));
                break;
            }
        }
    }

    /**
     * Forwards the reward to the ad manager's screen callback. Nothing happens when no callback is
     * set.
     */
    @Override
    public final void onUserEarnedReward(final RewardItem rewardItem) {
        final ScreenAdCallback callback = ((app.adtracking.AdManager.Owner)this.target).manager.adCallback;
        if (callback != null) {
            callback.onRewarded();
        }
    }
    
    /**
     * Turns an App Check token result into a task. An error is logged and becomes a null token, so
     * callers continue without a token instead of failing.
     */
    @Override
    public final Task then(final Object o) {
        final AppCheckTokenResult tokenResult = (AppCheckTokenResult)o;
        Task task;
        if (tokenResult.getError() != null) {
            Log.w("FirebaseContextProvider", new StringBuilder().append("Error getting App Check token. Error: ").append(tokenResult.getError()).toString());
            task = Tasks.forResult(null);
        }
        else {
            task = Tasks.forResult(tokenResult.getToken());
        }
        return task;
    }
    
    /**
     * Kind 13 handles a Crashlytics report send and yields true or false. Other kinds copy the
     * task's outcome into the target completion source.
     */
    @Override
    public final Object then(final Task task) {
        switch (this.kind) {
            case 13: {
                if (task.isSuccessful()) {
                    final CrashlyticsReportWithSessionId report = (CrashlyticsReportWithSessionId)task.getResult();
                    final Logger logger = Logger.DEFAULT_LOGGER;
                    logger.debug(new StringBuilder().append("Crashlytics report successfully enqueued to DataTransport: ").append(report.getSessionId()).toString());
                    final File reportFile = report.getReportFile();
                    // The report file is deleted only after a successful enqueue. A failed delete
                    // is logged as a warning, and the method still returns true.
                    if (reportFile.delete()) {
                        logger.debug(new StringBuilder().append("Deleted report file: ").append(reportFile.getPath()).toString());
                    }
                    else {
                        logger.warn(new StringBuilder().append("Crashlytics could not delete report file: ").append(reportFile.getPath()).toString(), null);
                    }
                    return true;
                }
                Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                return false;
            }
            default: {
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.target;
                if (task.isSuccessful()) {
                    taskCompletionSource.trySetResult(task.getResult());
                    return null;
                }
                // requireNonNull makes a failed task without an exception throw here instead of
                // passing null to trySetException.
                final Exception exception = task.getException();
                Objects.requireNonNull(exception);
                taskCompletionSource.trySetException(exception);
                return null;
            }
        }
    }

    /**
     * Runs the held work synchronously and returns null to satisfy the value-returning interface.
     */
    @Override
    public final Object callValue() {
        ((WorkHolder)this.target).work.runWork();
        return null;
    }
    
    /**
     * Ranks a decoder for the format stored in target. The codec being scored arrives as the
     * argument.
     */
    @Override
    public final int getScore(final Object o) {
        final Format format = (Format)this.target;
        final MediaCodecInfo codecInfo = (MediaCodecInfo)o;
        try {
            int score;
            // The score is 1 when isFormatSupported accepts the format and 0 when it does not. When the
            // check throws, the score is -1, which ranks below a plain rejection.
            if (codecInfo.isFormatSupported(format)) {
                score = 1;
            }
            else {
                score = 0;
            }
            return score;
        }
        catch (MediaCodecUtil.DecoderQueryException ex) {
            return -1;
        }
    }
    
    /**
     * Passes whether remote config activation succeeded to the manager stored in target.
     */
    @Override
    public final void onSuccess(final Object o) {
        RemoteConfigManager.recordActivation((RemoteConfigManager)this.target, (Boolean)o);
    }
}
