// Stand-in for ExoPlayer's MediaCodecInfo (exoplayer internal): a decoder for one MIME type, whose capabilities may not be queryable.
package app.ringbuffer;

import fLTmxNrZx8xlcMBrZshpX65.jjJ7OUWXDnHCBbDn;

public final class NzuIlKSuVX {
    public final String mimeType;
    public final boolean capabilitiesKnown;

    public NzuIlKSuVX(String mimeType, boolean capabilitiesKnown) {
        this.mimeType = mimeType;
        this.capabilitiesKnown = capabilitiesKnown;
    }

    public boolean FCTBBKBy5g0(jjJ7OUWXDnHCBbDn format) throws AWOsjBzHAZ08HyIydfF8Vh9GtpuSt.ZjmmLyd2VUNrtq36vXy {
        if (!capabilitiesKnown) throw new AWOsjBzHAZ08HyIydfF8Vh9GtpuSt.ZjmmLyd2VUNrtq36vXy("Failed to query " + mimeType);
        return mimeType.equals(format.sampleMimeType);
    }
}
