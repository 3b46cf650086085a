// Stand-in for ExoPlayer's MediaCodecInfo (exoplayer internal): a decoder for one MIME type, whose capabilities may not be queryable.
package com.google.android.exoplayer2.mediacodec;

import com.google.android.exoplayer2.Format;

public final class MediaCodecInfo {
    public final String mimeType;
    public final boolean capabilitiesKnown;

    public MediaCodecInfo(String mimeType, boolean capabilitiesKnown) {
        this.mimeType = mimeType;
        this.capabilitiesKnown = capabilitiesKnown;
    }

    public boolean isFormatSupported(Format format) throws MediaCodecUtil.DecoderQueryException {
        if (!capabilitiesKnown) throw new MediaCodecUtil.DecoderQueryException("Failed to query " + mimeType);
        return mimeType.equals(format.sampleMimeType);
    }
}
