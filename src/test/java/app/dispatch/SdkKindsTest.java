/*
 * Exercises MultiCallback, DispatchCallback and UpdateCheckCallback, each built from an integer
 * kind plus one or two targets, by calling the method an SDK would call and then checking the
 * result or the targets' fields. The helpers build a one-entry Bundle, run the messaging RPC
 * continuation on a completed task and capture the message of the exception it throws. The watch
 * helper opens a listen stream through UpdateCheckCallback and returns the recorded call, so tests
 * can read the headers it was started with.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Display;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplay;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import app.onboarding.DispatchCallback;
import config.DatabaseInfo;
import config.FetchThrottledException;
import hosting.HostReference;
import io.grpc.ClientCall;
import io.grpc.Metadata;
import lazy.LazyValue;
import listeners.Flags;
import messaging.MessagingRpc;
import messaging.MessagingSubscriber;
import metrics.DroppedEvents;
import playback.EventCollector;
import playback.PlaybackListener;
import playback.PlayerEvents;
import remote.ListenerImpl;
import remote.Watch;
import remote.WatchClient;
import requests.RequestTracker;
import transport.TransportTarget;
import ui.Refreshable;
import upload.EventUploader;
import video.FrameTimingHelper;
import video.VideoDimensions;

/** The SDK kinds of the merged callbacks, each called the way its SDK caller calls it. */
@RunWith(RobolectricTestRunner.class)
public class SdkKindsTest {

    static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    static Object rpc(Bundle response) throws Exception {
        // Kind 0 with MessagingRpc either maps the bundle from a successful task to a value or
        // throws.
        return new MultiCallback(new MessagingRpc(), 0).then(Tasks.forResult(response));
    }

    static String rpcError(Bundle response) {
        try {
            rpc(response);
            // fail throws an AssertionError, which the catch of Exception below does not take, so
            // a response that does not throw fails the test; the return is there only for the
            // compiler.
            fail();
            return null;
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    @Test
    public void messagingRpcResponseMapping() throws Exception {
        // A bundle with registration_id yields that value, and one with unregistered yields its
        // value.
        assertEquals("token-1", rpc(bundle("registration_id", "token-1")));
        assertEquals("gone", rpc(bundle("unregistered", "gone")));
        // An error value passes through as the message, except "RST", which becomes
        // "INSTANCE_ID_RESET"; a bundle with none of the known keys, or no bundle at all, gives
        // "SERVICE_NOT_AVAILABLE".
        assertEquals("INSTANCE_ID_RESET", rpcError(bundle("error", "RST")));
        assertEquals("TOO_MANY", rpcError(bundle("error", "TOO_MANY")));
        assertEquals("SERVICE_NOT_AVAILABLE", rpcError(bundle("other", "x")));
        assertEquals("SERVICE_NOT_AVAILABLE", rpcError(null));
    }

    @Test
    public void taskForwardingHostContextAndLazyValue() throws Exception {
        TaskCompletionSource<Object> target = new TaskCompletionSource<>();
        // Kind 11 copies the task's result, or the very same exception instance, onto the
        // completion source.
        new MultiCallback(target, 11).then(Tasks.forResult("done"));
        assertEquals("done", target.getTask().getResult());
        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        IOException error = new IOException("no");
        new MultiCallback(failed, 11).then(Tasks.forException(error));
        assertSame(error, failed.getTask().getException());

        View host = new View(RuntimeEnvironment.getApplication());
        // Kind 13 ignores the task's null result and returns the context of the referenced view.
        assertSame(host.getContext(), new MultiCallback(new HostReference(host), 13).then(Tasks.forResult(null)));

        int[] computed = new int[1];
        LazyValue lazy = new LazyValue(() -> ++computed[0]);
        MultiCallback supplier = new MultiCallback(lazy, 0);
        // The second get returns the stored 1; running the supplier again would have given 2,
        // because it increments the counter.
        assertEquals(1, supplier.get());
        assertEquals(1, supplier.get());
    }

    @Test
    public void playerEventsAndFrameReleaseTiming() {
        Object[] received = new Object[2];
        PlayerEvents.Listener listener = new PlayerEvents.Listener() {
            @Override public void onTextItems(List<?> items) { received[0] = items; }
            @Override public void onVideoSizeChanged(VideoDimensions size) { received[1] = size; }
        };
        List<String> cues = Arrays.asList("Hi");
        // Kind 6 hands the list to onTextItems, and kind 0 hands the dimensions to
        // onVideoSizeChanged, both as the same objects.
        new MultiCallback(cues, 6).invoke(listener);
        VideoDimensions size = new VideoDimensions(640, 480);
        new MultiCallback(size, 0).invoke(listener);
        assertSame(cues, received[0]);
        assertSame(size, received[1]);

        FrameTimingHelper timing = new FrameTimingHelper();
        Display display = ShadowDisplay.getDefaultDisplay();
        org.robolectric.Shadows.shadowOf(display).setRefreshRate(50f);
        // At 50 Hz the vsync period is 1,000,000,000 / 50 = 20,000,000 ns, and the offset is 80%
        // of that, 16,000,000 ns.
        new MultiCallback(timing, 0).updateFrameReleaseTime(display);
        assertEquals(20_000_000L, timing.vsyncDurationNs);
        assertEquals(16_000_000L, timing.vsyncOffsetNs);
        // With no display, the duration goes back to Long.MIN_VALUE + 1.
        new MultiCallback(timing, 0).updateFrameReleaseTime(null);
        assertEquals(-9223372036854775807L, timing.vsyncDurationNs);
    }

    @Test
    public void messagingAutoInitStartsTheSyncOnlyWhenEnabled() {
        MessagingSubscriber subscriber = new MessagingSubscriber();
        subscriber.pendingOperations.add("S!news");
        // With the first flag true and the second null, success starts one sync for the
        // subscriber's pending operation; with the second flag false, no further sync starts.
        new MultiCallback(new FirebaseMessaging(true, null), 0).onSuccess(subscriber);
        assertEquals(1, subscriber.syncs);
        new MultiCallback(new FirebaseMessaging(true, false), 0).onSuccess(subscriber);
        assertEquals(1, subscriber.syncs);
    }

    @Test
    public void eventUploaderBatchAndDroppedPayloads() {
        EventUploader uploader = new EventUploader();
        uploader.eventStore.pending.put("cct", Arrays.asList("e1", "e2"));
        // Kind 1 with a transport target returns the events pending under that backend name, here
        // both events of "cct".
        assertEquals(Arrays.asList("e1", "e2"), new DispatchCallback(1, uploader, new TransportTarget("cct")).execute());
        java.util.Map<String, Integer> dropped = new java.util.HashMap<>();
        dropped.put("log", 3);
        // Kind 0 with a map adds each dropped count to the metrics store under "<source>/" plus
        // the reason; two runs of 3 for "log" give 6, so counts add up instead of replacing each
        // other.
        new DispatchCallback(0, uploader, dropped).execute();
        new DispatchCallback(0, uploader, dropped).execute();
        assertEquals(Long.valueOf(6), uploader.metricsStore.dropped.get("log/" + DroppedEvents.Reason.INVALID_PAYLOD));
    }

    @Test
    public void playbackListenerEventsAndRequestCleanup() {
        int[] calls = new int[2];
        PlaybackListener listener = new PlaybackListener() {
            @Override public void onReleased() { calls[0]++; }
            @Override public void onEvents() { calls[1]++; }
        };
        // Kind 0 calls onReleased once on the listener, even with both targets null.
        new DispatchCallback(0, null, null).invoke(listener);
        EventCollector collector = new EventCollector();
        collector.eventTimes.put(3, new PlaybackListener.EventTime(10));
        // onFinished looks up the event time stored under the flag value, 3, and then calls
        // onEvents.
        new DispatchCallback(0, collector, null).onFinished(listener, new Flags(3));
        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);
        try {
            // Nothing is stored under 4, so the call throws NullPointerException before onEvents
            // runs, and its count stays at 1.
            new DispatchCallback(0, collector, null).onFinished(listener, new Flags(4));
            fail();
        } catch (NullPointerException expected) {
            assertEquals(1, calls[1]);
        }

        RequestTracker tracker = new RequestTracker();
        tracker.pending.put("k", "request");
        Task<String> task = Tasks.forResult("r");
        // Kind 5 removes the key from the tracker's pending map and returns the same task.
        assertSame(task, new DispatchCallback(5, tracker, "k").then(task));
        assertFalse(tracker.pending.containsKey("k"));
    }

    @Test
    public void fetchStatusIsRecordedInTheMetadata() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("fetch", 0);
        com.google.firebase.remoteconfig.internal.ConfigFetchHandler handler =
                new com.google.firebase.remoteconfig.internal.ConfigFetchHandler(new com.google.firebase.remoteconfig.internal.ConfigMetadataClient(prefs));
        // On success, the metadata gets status -1 and the given fetch time of 1234 ms; a
        // FetchThrottledException gives status 2, and any other failure gives status 1.
        new DispatchCallback(0, handler, new java.util.Date(1234)).then(Tasks.forResult(null));
        assertEquals(-1, prefs.getInt("last_fetch_status", 0));
        assertEquals(1234, prefs.getLong("last_fetch_time_in_millis", 0));
        new DispatchCallback(0, handler, new java.util.Date()).then(Tasks.forException(new FetchThrottledException("later")));
        assertEquals(2, prefs.getInt("last_fetch_status", 0));
        new DispatchCallback(0, handler, new java.util.Date()).then(Tasks.forException(new IOException("offline")));
        assertEquals(1, prefs.getInt("last_fetch_status", 0));
    }

    @Test
    public void droppedEventWriterConsumerRunsTheAction() {
        boolean[] ran = new boolean[1];
        // The consumer runs the action it is given, here with a null callback and zero arguments.
        new app.adtracking.DroppedEventWriter((actions.Action.Callback) null, null, 0L).invoke((actions.Action) () -> ran[0] = true);
        assertTrue(ran[0]);
    }

    /** A call that records the headers it is started with and the messages asked of it. */
    static final class RecordedCall extends ClientCall<Object, Object> {
        /**
         * The headers from start, and the running total of messages asked for through request.
         */
        Metadata headers;
        int requested;

        @Override public void start(Listener<Object> listener, Metadata headers) { this.headers = headers; }
        @Override public void request(int numMessages) { requested += numMessages; }
        @Override public void cancel(String message, Throwable cause) {}
        @Override public void halfClose() {}
        @Override public void sendMessage(Object message) {}
    }

    static RecordedCall watch(String ownerStatus, String databaseId) {
        WatchClient client = new WatchClient("projects/p/databases/(default)");
        ListenerImpl listener = new ListenerImpl();
        listener.owner.set(() -> ownerStatus);
        listener.target.set(() -> "7");
        listener.databaseInfo = new DatabaseInfo(databaseId);
        client.listenerRef = listener;
        RecordedCall stream = new RecordedCall();
        // The inline executor lets the asserts that follow onComplete see the stream already
        // opened.
        Watch.Impl impl = new Watch.Impl(Runnable::run);
        // Kind 2 takes the completed call, starts it with the listener's headers, marks the watch
        // open and requests one message.
        new UpdateCheckCallback(client, new ClientCall[1], impl, 2).onComplete(Tasks.forResult(stream));
        assertTrue(impl.open);
        assertEquals(1, stream.requested);
        return stream;
    }

    @Test
    public void watchStreamStartsWithItsHeaders() {
        RecordedCall stream = watch("UNAVAILABLE", "db-1");
        // An UNAVAILABLE owner status becomes error code 14, the gRPC code for UNAVAILABLE; the
        // database id and the target id "7" go into headers of their own.
        assertEquals("14", stream.headers.get(ListenerImpl.ERROR_CODE));
        assertEquals("db-1", stream.headers.get(ListenerImpl.REQUEST_PARAMS));
        assertEquals("7", stream.headers.get(ListenerImpl.TARGET_ID));
        // With status OK and an empty database id, neither of these headers is sent.
        RecordedCall quiet = watch("OK", "");
        assertFalse(quiet.headers.containsKey(ListenerImpl.ERROR_CODE));
        assertFalse(quiet.headers.containsKey(ListenerImpl.REQUEST_PARAMS));
    }

    @Test
    public void refreshableLoadsThenRefreshesThenFinishes() {
        StringBuilder order = new StringBuilder();
        // Kind 0 calls loadData, refreshView and finishUpdate in that order.
        new UpdateCheckCallback(null, null, null, 0).invoke(new Refreshable() {
            @Override public void loadData() { order.append("load,"); }
            @Override public void refreshView() { order.append("refresh,"); }
            @Override public void finishUpdate() { order.append("finish"); }
        });
        assertEquals("load,refresh,finish", order.toString());
    }
}
