// Stand-in for ExoPlayer's MediaMetadata (exoplayer): the title of what plays.
package com.google.android.exoplayer2;

public final class MediaMetadata {
    public final String title;

    public MediaMetadata(String title) {
        this.title = title;
    }
}
