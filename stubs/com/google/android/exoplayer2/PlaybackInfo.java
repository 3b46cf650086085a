// Stand-in for ExoPlayer's PlaybackInfo (exoplayer internal): the player's playback state.
package com.google.android.exoplayer2;

public final class PlaybackInfo {
    public final int playbackState;

    public PlaybackInfo(int playbackState) {
        this.playbackState = playbackState;
    }
}
