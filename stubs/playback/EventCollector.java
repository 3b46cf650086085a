// Stand-in for ExoPlayer's DefaultAnalyticsCollector: the time of the last event of each flag.
package playback;

import android.util.SparseArray;

public final class EventCollector {
    public final SparseArray<PlaybackListener.EventTime> eventTimes = new SparseArray<>();
}
