// Stand-in for ExoPlayer's Player (exoplayer): its listener, told the playback state, parameters and metadata.
package com.google.android.exoplayer2;

public final class Player {
    public interface Listener {
        void onPlaybackStateChanged(int playbackState);

        void onPlaybackParametersChanged(PlaybackParameters parameters);

        void onMediaMetadataChanged(MediaMetadata metadata);
    }
}
