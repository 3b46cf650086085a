// Stand-in for Appodeal SDK internal com.appodeal.ads.AdLoader: holds the network ad it loads.
package com.appodeal.ads;

public final class AdLoader {
    public final NetworkAd networkAd;

    public AdLoader(NetworkAd networkAd) {
        this.networkAd = networkAd;
    }
}
