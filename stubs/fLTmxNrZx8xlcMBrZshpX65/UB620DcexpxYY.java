// Stand-in for ExoPlayer's PlaybackParameters (exoplayer): playback speed.
package fLTmxNrZx8xlcMBrZshpX65;

public final class UB620DcexpxYY {
    public final float speed;

    public UB620DcexpxYY(float speed) {
        this.speed = speed;
    }
}
