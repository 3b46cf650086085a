// Stand-in for Appodeal SDK internal com.appodeal.ads.AdShowPolicy: a new show is blocked while a network shows video.
package com.appodeal.ads;

public final class AdShowPolicy {
    public static final AdShowPolicy INSTANCE = new AdShowPolicy();

    public boolean isShowBlocked() {
        for (AdNetwork network : AdNetworkRegistry.networks.values()) {
            if (network.isVideoShowing()) return true;
        }
        return false;
    }
}
