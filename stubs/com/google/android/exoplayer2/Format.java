// Stand-in for ExoPlayer's Format (exoplayer): the sample MIME type of a track.
package com.google.android.exoplayer2;

public final class Format {
    public final String sampleMimeType;

    public Format(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
