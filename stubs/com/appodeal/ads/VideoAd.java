// Stand-in for Appodeal SDK internal com.appodeal.ads.VideoAd: a network's video ad.
package com.appodeal.ads;

public final class VideoAd extends NetworkAd {
    public VideoAd(VideoAdResult result, AdNetwork network, NetworkAdParams params) {
        super(result, network, params);
    }
}
