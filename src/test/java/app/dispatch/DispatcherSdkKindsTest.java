/*
 * Drives CallbackDispatcher, built from a target object and an integer kind, through the interface
 * methods the SDKs call on it. Each test builds a target, calls a method the way its SDK caller
 * would, then reads the returned value or the target's fields. One method can act differently by
 * target and kind: then copies a task onto a TaskCompletionSource with kind 0, turns a token
 * result into a task when the target is null, and reports a crash-report send with kind 13.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.MatrixCursor;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.perf.config.RemoteConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.video.FirstFrameListener;
import com.google.firebase.appcheck.AppCheck;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.components.PendingOperations;
import com.google.firebase.components.WorkHolder;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.firestore.local.IndexBackfiller;
import com.google.firebase.firestore.local.IndexManager;
import com.google.firebase.firestore.local.LocalDocumentsView;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.model.SnapshotVersion;
import com.google.firebase.firestore.model.mutation.Overlay;
import com.google.firebase.firestore.model.mutation.PatchMutation;
import com.google.firebase.functions.AppCheckToken;
import com.google.firebase.functions.AppCheckTokenProvider;
import com.google.firebase.inject.Provider;

/** The SDK kinds of CallbackDispatcher, each called the way its SDK caller calls it. */
@RunWith(RobolectricTestRunner.class)
public class DispatcherSdkKindsTest {

    @Test
    public void tokenProviderStoresAppCheckAndTellsItsListener() {
        // Each handle call with a provider stores the AppCheck on the token provider, counts one
        // change, tells the listener the current token and asks the AppCheck for one refresh.
        AppCheckTokenProvider tokens = new AppCheckTokenProvider();
        List<AppCheckToken> told = new ArrayList<>();
        tokens.tokenListener = told::add;
        AppCheck appCheck = new AppCheck("abc");
        new CallbackDispatcher(tokens, 0).handle(new Provider(appCheck));
        assertSame(appCheck, tokens.appCheck);
        assertEquals(1, tokens.changeCount);
        assertEquals("abc", told.get(0).token);
        assertEquals(1, appCheck.refreshes);
        // With no token, the listener gets the shared AppCheckToken.NONE instance instead of a
        // token that wraps null.
        appCheck.token = null;
        new CallbackDispatcher(tokens, 0).handle(new Provider(appCheck));
        assertSame(AppCheckToken.NONE, told.get(1));

        CrashlyticsNativeComponentDeferredProxy nativeProxy = new CrashlyticsNativeComponentDeferredProxy();
        CrashlyticsNativeComponent component = new CrashlyticsNativeComponent();
        // Kind 12 with the native-component proxy puts the provided component into its
        // availableNativeComponent holder.
        new CallbackDispatcher(nativeProxy, 12).handle(new Provider(component));
        assertSame(component, nativeProxy.availableNativeComponent.get());
    }

    @Test
    public void handlersAreRecordedOnlyWhileThePlaceholderIsThere() {
        DisabledBreadcrumbSource placeholder = new DisabledBreadcrumbSource();
        AnalyticsDeferredProxy proxy = new AnalyticsDeferredProxy(placeholder);
        BreadcrumbHandler handler = new BreadcrumbHandler() {};
        // While the source is still the disabled placeholder, the handler is kept in the proxy's
        // list and is also registered with the placeholder.
        new CallbackDispatcher(proxy, 0).registerBreadcrumbHandler(handler);
        assertEquals(1, proxy.breadcrumbHandlerList.size());
        assertEquals(1, placeholder.handlers.size());
        List<Object> real = new ArrayList<>();
        // Once a real source is in place, registration goes straight to it and the proxy's list
        // stays at 1.
        proxy.breadcrumbSource = real::add;
        new CallbackDispatcher(proxy, 0).registerBreadcrumbHandler(handler);
        assertEquals(1, proxy.breadcrumbHandlerList.size());
        assertEquals(1, real.size());
    }

    @Test
    public void cursorRowsAreRecordedAsTooOld() {
        SQLiteEventStore store = new SQLiteEventStore();
        // apply sums the count column per source, so a gets 3 + 2 = 5 and b gets 1, each stored
        // under "<source>/MESSAGE_TOO_OLD", and it returns null.
        MatrixCursor rows = new MatrixCursor(new String[]{"count", "source"});
        rows.addRow(new Object[]{3, "a"});
        rows.addRow(new Object[]{2, "a"});
        rows.addRow(new Object[]{1, "b"});
        assertNull(new CallbackDispatcher(store, 0).apply(rows));
        assertEquals(Long.valueOf(5), store.dropped.get("a/MESSAGE_TOO_OLD"));
        assertEquals(Long.valueOf(1), store.dropped.get("b/MESSAGE_TOO_OLD"));
    }

    /**
     * Puts a document with the given read time into the view's remote document cache under the
     * given path.
     */
    static void document(LocalDocumentsView local, String path, long readTime) {
        local.remoteDocumentCache.documents.put(new DocumentKey(path), new MutableDocument(new DocumentKey(path), new SnapshotVersion(readTime)));
    }

    @Test
    public void indexBackfillSplitsItsBudgetBetweenDocumentsAndOverlays() {
        IndexManager index = new IndexManager();
        // Groups are visited in the order they were added, so users goes first.
        index.addCollectionGroup("users");
        index.addCollectionGroup("rooms");
        LocalDocumentsView local = new LocalDocumentsView();
        for (int i = 0; i < 3; i++) document(local, "users/u" + i, 10 + i);
        for (int i = 0; i < 4; i++) document(local, "rooms/r" + i, 20 + i);
        // Two pending local changes on users, with batch ids 7 and 8, for documents that are not
        // in the cache; the larger id, 8, becomes the group's offset batch id.
        local.documentOverlayCache.overlays.add(new Overlay(7, new DocumentKey("users/u9"), new PatchMutation()));
        local.documentOverlayCache.overlays.add(new Overlay(8, new DocumentKey("users/u8"), new Object()));

        // budget 5: users takes 3 documents and 2 overlays, nothing is left for rooms
        assertEquals(5, new CallbackDispatcher(new IndexBackfiller(() -> index, () -> local, 5), 0).get());
        assertEquals(5, index.indexed.size());
        // The users offset keeps the largest batch id read, 8, and the key of the newest document
        // read, u2 with read time 12.
        assertEquals(8, index.getMinOffset("users").offsetLargestBatchId);
        assertEquals("users/u2", index.getMinOffset("users").offsetDocumentKey.path);
        assertEquals("rooms", index.getNextCollectionGroupToUpdate());
        // budget 3 on the documents alone leaves no room for overlays; rooms is then done, users has nothing new
        assertEquals(3, new CallbackDispatcher(new IndexBackfiller(() -> index, () -> local, 3), 0).get());
        // rooms has four documents but the run returns 3, the budget; no overlay was read for
        // rooms, so its batch id is -1.
        assertEquals(-1, index.getMinOffset("rooms").offsetLargestBatchId);
        // budget 2 on two documents, one with a pending local change: its overlay is filled in without budget
        IndexManager chatsIndex = new IndexManager();
        chatsIndex.addCollectionGroup("chats");
        LocalDocumentsView chats = new LocalDocumentsView();
        document(chats, "chats/c0", 1);
        document(chats, "chats/c1", 2);
        chats.documentOverlayCache.overlays.add(new Overlay(4, new DocumentKey("chats/c1"), new Object()));
        assertEquals(2, new CallbackDispatcher(new IndexBackfiller(() -> chatsIndex, () -> chats, 2), 0).get());
        // The index has two entries, not three, because the overlay of c1 adds no entry of its
        // own.
        assertEquals(2, chatsIndex.indexed.size());
    }

    @Test
    public void playerListenerCalls() {
        Object[] told = new Object[4];
        Player.Listener listener = new Player.Listener() {
            @Override public void onPlaybackStateChanged(int state) { told[0] = state; }
            @Override public void onPlaybackParametersChanged(PlaybackParameters parameters) { told[1] = parameters; }
            @Override public void onMediaMetadataChanged(MediaMetadata metadata) { told[2] = metadata; }
        };
        // Kind 7 passes the PlaybackInfo's state, 3, to onPlaybackStateChanged. Kind 6 passes the
        // parameters object and kind 8 the metadata object unchanged to their callbacks, and kind
        // 0 with no target calls a FirstFrameListener.
        new CallbackDispatcher(new PlaybackInfo(3), 7).invoke(listener);
        PlaybackParameters speed = new PlaybackParameters(1.5f);
        new CallbackDispatcher(speed, 6).invoke(listener);
        MediaMetadata title = new MediaMetadata("Song");
        new CallbackDispatcher(title, 8).invoke(listener);
        new CallbackDispatcher(null, 0).invoke((FirstFrameListener) () -> told[3] = true);
        assertEquals(3, told[0]);
        assertSame(speed, told[1]);
        assertSame(title, told[2]);
        assertEquals(true, told[3]);
    }

    @Test
    public void codecScoreIsOneZeroOrMinusOne() {
        Format avc = new Format("video/avc");
        CallbackDispatcher score = new CallbackDispatcher(avc, 0);
        // The score is 1 when the codec's MIME type matches the format's and its flag is true, 0
        // when the type differs, and -1 when the flag is false even if the type matches.
        assertEquals(1, score.getScore(new MediaCodecInfo("video/avc", true)));
        assertEquals(0, score.getScore(new MediaCodecInfo("video/hevc", true)));
        assertEquals(-1, score.getScore(new MediaCodecInfo("video/avc", false)));
    }

    @Test
    public void tokenContinuationTurnsAnErrorIntoANullToken() {
        // The continuation yields a completed task either way: the token when the result has no
        // error, and null in place of the token when it has one, not a failed task.
        Task<?> ok = new CallbackDispatcher(null, 0).then(new AppCheckTokenResult("tok", null));
        assertEquals("tok", ok.getResult());
        Task<?> failed = new CallbackDispatcher(null, 0).then(new AppCheckTokenResult("tok", new IOException("no")));
        assertNull(failed.getResult());
    }

    @Test
    public void crashReportSendDeletesItsFile() throws Exception {
        // Kind 13 returns true and deletes the report's file when the send task succeeds, and
        // returns false when it fails; the file lives in the test application's cache directory.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "report");
        assertTrue(file.createNewFile());
        assertEquals(true, new CallbackDispatcher(null, 13).then(Tasks.forResult(new CrashlyticsReportWithSessionId("s1", file))));
        assertFalse(file.exists());
        assertEquals(false, new CallbackDispatcher(null, 13).then(Tasks.forException(new IOException("queue full"))));
    }

    @Test
    public void taskForwardingAndTheOtherSmallKinds() {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        // Kind 0 with a TaskCompletionSource copies the task's outcome onto it: the exception on
        // failure, the result on success.
        new CallbackDispatcher(source, 0).then(Tasks.forException(new IOException("x")));
        assertEquals("x", source.getTask().getException().getMessage());
        TaskCompletionSource<Object> done = new TaskCompletionSource<>();
        new CallbackDispatcher(done, 0).then(Tasks.forResult(4));
        assertEquals(4, done.getTask().getResult());

        PendingOperations.Operation pending = new PendingOperations.Operation();
        // Kind 1 completes the operation's own completion source successfully, whatever result the
        // task had.
        new CallbackDispatcher(pending, 1).onComplete(Tasks.forResult("ignored"));
        assertTrue(pending.completion.getTask().isSuccessful());

        int[] ran = new int[1];
        // callValue runs the held work once and returns null.
        assertNull(new CallbackDispatcher(new WorkHolder(() -> ran[0]++), 0).callValue());
        assertEquals(1, ran[0]);

        RemoteConfigManager perf = new RemoteConfigManager();
        // onSuccess records the activation result in lastActivated.
        new CallbackDispatcher(perf, 0).onSuccess(Boolean.TRUE);
        assertEquals(Boolean.TRUE, perf.lastActivated);
    }
}
