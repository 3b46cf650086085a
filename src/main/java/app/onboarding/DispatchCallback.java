/*
 * The constructor takes a kind, a target and a payload, and each method casts the target and
 * payload to the types its branch expects, so a mismatched construction fails with
 * ClassCastException only when the method is called. execute either loads an event batch for a
 * transport target (kind 1) or records each map entry as dropped events. then either removes a
 * finished request key (kind 5) or stores the outcome of a config fetch. onChanged shows a coin
 * count or a subscription text, and onFinished checks recorded event times before notifying a
 * playback listener.
 */
package app.onboarding;

import android.util.SparseArray;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.MyApplication;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.model.keep.MyAppData;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import config.FetchThrottledException;
import listeners.CallbackList;
import listeners.Flags;
import metrics.DroppedEvents;
import omegle.chat.random.video.omega.free.dating.R;
import playback.EventCollector;
import playback.PlaybackListener;
import requests.RequestTracker;
import sync.LockGuard;
import transport.TransportTarget;
import upload.EventUploader;

// Shared callback; kind selects which behaviour the implemented callbacks run.
public final class DispatchCallback implements Observer, LockGuard.Section, CallbackList.Event, CallbackList.FinishedEvent, Continuation {
    public final int kind;
    public final Object payload;
    public final Object target;

    public DispatchCallback(int i, Object target, Object payload) {
        this.kind = i;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Ignores kind, target and payload and only tells the given listener it was released.
     */
    @Override
    public final void invoke(Object obj) {
        ((PlaybackListener) obj).onReleased();
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 1:
                return ((EventUploader) this.target).eventStore.loadBatch((TransportTarget) this.payload);
            default:
                // The payload maps strings to integers; each entry's value and key go to
                // recordDropped with the invalid-payload reason, and a non-Integer value throws
                // ClassCastException partway through. The loop ends by returning null, so this
                // branch yields no result.
                EventUploader fetchAllTask = (EventUploader) this.target;
                Map<String, ? extends Object> data = (Map) this.payload;
                Iterator it = data.entrySet().iterator();
                while (true) {
                    if (it.hasNext()) {
                        Map.Entry next = (Map.Entry) it.next();
                        fetchAllTask.metricsStore.recordDropped(((Integer) next.getValue()).intValue(), DroppedEvents.Reason.INVALID_PAYLOD, (String) next.getKey());
                    } else {
                        return null;
                    }
                }
        }
    }

    @Override
    public final void onChanged(Object obj) {
        TextView textView = (TextView) this.payload;
        MyAppData myAppData = (MyAppData) obj;
        // Subscribers see a fixed string resource instead of the coin count from the observed
        // data.
        if (MyApplication.instance.mainActivity.subscriptionActive) {
            textView.setText(R.string.dialog_sub_coins);
        } else {
            textView.setText(String.valueOf(myAppData.getCoins()));
        }
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 5:
                // Kind 5 removes the request key from the pending collection while holding the
                // tracker's own monitor, then passes the task through.
                RequestTracker cleanupCallbackAfterCompletion = (RequestTracker) this.target;
                String requestKey = (String) this.payload;
                synchronized (cleanupCallbackAfterCompletion) {
                    cleanupCallbackAfterCompletion.pending.remove(requestKey);
                }
                return task;
            default:
                ConfigFetchHandler fetchHandler = (ConfigFetchHandler) this.target;
                Date date = (Date) this.payload;
                if (task.isSuccessful()) {
                    final ConfigMetadataClient metadata = fetchHandler.metadataClient;
                    // The stored time comes from the payload date, not from when the task
                    // finished.
                    final long time = date.getTime();
                    synchronized (metadata.infoLock) {
                        // Every status write holds the infoLock lock, and apply() persists
                        // asynchronously.
                        metadata.metadataPreferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", time).apply();
                    }
                } else {
                    Exception exception = task.getException();
                    // A failed task with no exception leaves the stored status as it was; a
                    // throttling failure writes 2 and any other failure writes 1.
                    if (exception != null) {
                        if (exception instanceof FetchThrottledException) {
                            final ConfigMetadataClient metadata = fetchHandler.metadataClient;
                            synchronized (metadata.infoLock) {
                                metadata.metadataPreferences.edit().putInt("last_fetch_status", 2).apply();
                            }
                        } else {
                            final ConfigMetadataClient metadata = fetchHandler.metadataClient;
                            synchronized (metadata.infoLock) {
                                metadata.metadataPreferences.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                    }
                }
                // Both kinds return the task itself, so a chained continuation sees the original
                // result.
                return task;
        }
    }

    @Override
    public final void onFinished(Object data, Flags predicate) {
        EventCollector collector = (EventCollector) this.target;
        PlaybackListener query = (PlaybackListener) data;
        SparseArray<PlaybackListener.EventTime> recordedEventTimes = collector.eventTimes;
        SparseArray flagEventTimes = new SparseArray(predicate.size());
        for (int i = 0; i < predicate.size(); i++) {
            int flag = predicate.get(i);
            PlaybackListener.EventTime eventTime = recordedEventTimes.get(flag);
            // A flag with no recorded event time throws NullPointerException here, before the
            // listener is notified.
            Objects.requireNonNull(eventTime);
            flagEventTimes.append(flag, eventTime);
        }
        query.onEvents();
    }
}
