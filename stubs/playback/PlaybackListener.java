// Stand-in for ExoPlayer's AnalyticsListener: told when the player is released and when a batch of events is done.
package playback;

public interface PlaybackListener {
    void onReleased();

    void onEvents();

    /** When an event happened, by the player's clock. */
    final class EventTime {
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
