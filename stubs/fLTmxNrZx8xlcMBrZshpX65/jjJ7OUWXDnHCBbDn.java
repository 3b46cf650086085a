// Stand-in for ExoPlayer's Format (exoplayer): the sample MIME type of a track.
package fLTmxNrZx8xlcMBrZshpX65;

public final class jjJ7OUWXDnHCBbDn {
    public final String sampleMimeType;

    public jjJ7OUWXDnHCBbDn(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
