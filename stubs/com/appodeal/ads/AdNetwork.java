// Stand-in for Appodeal SDK internal com.appodeal.ads.AdNetwork: a mediated network, flagged while its video shows.
package com.appodeal.ads;

public class AdNetwork {
    private volatile boolean videoShowing;

    public boolean isVideoShowing() {
        return videoShowing;
    }

    public void setVideoShowing(boolean showing) {
        videoShowing = showing;
    }
}
