// Stand-in for ExoPlayer's PlaybackInfo (exoplayer internal): the player's playback state.
package fLTmxNrZx8xlcMBrZshpX65;

public final class ANe0QVGEE0Az1 {
    public final int Oe1QVGRFOmEhGeeMDfM1xazFH;

    public ANe0QVGEE0Az1(int playbackState) {
        this.Oe1QVGRFOmEhGeeMDfM1xazFH = playbackState;
    }
}
