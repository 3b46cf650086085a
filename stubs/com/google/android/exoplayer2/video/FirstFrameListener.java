// Stand-in for an ExoPlayer listener (exoplayer internal): told when the first frame is rendered.
package com.google.android.exoplayer2.video;

public interface FirstFrameListener {
    void onRenderedFirstFrame();
}
