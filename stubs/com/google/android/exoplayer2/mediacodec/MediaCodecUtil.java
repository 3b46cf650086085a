// Stand-in for ExoPlayer's MediaCodecUtil (exoplayer internal): a codec scorer, and the error of a failed decoder query.
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecUtil {
    public interface ScoreProvider {
        int getScore(Object codecInfo);
    }

    public static final class DecoderQueryException extends Exception {
        public DecoderQueryException(String message) {
            super(message);
        }
    }
}
