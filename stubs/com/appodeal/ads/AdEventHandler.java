// Stand-in for Appodeal SDK internal com.appodeal.ads.AdEventHandler: reacts to one ad type's show events for its
// module's controller.
package com.appodeal.ads;

public abstract class AdEventHandler {
    public final VideoModule.Controller controller;

    protected AdEventHandler(VideoModule.Controller controller) {
        this.controller = controller;
    }

    /** Showable when the winning ad is the ad loaded for the result. */
    public boolean isShowable(AdResult result, NetworkAd winAd) {
        return winAd != null && result.loadedAd == winAd;
    }

    /** A shown result leaves the module's pending results. */
    public void finishShow(AdResult result) {
        controller.results.remove(result);
    }

    public abstract boolean isEmptyQueue(AdResult result);

    public abstract boolean canSkipAd(AdResult result, NetworkAd winAd, SkipInfo responseSkipTime);

    public abstract void onShowStarted(AdResult result, DisplayableAd ad);

    public abstract void onVideoPlaying(AdResult result, NetworkAd winAd);

    public abstract void onVideoFinished(AdResult result, NetworkAd winAd);

    public abstract void onVideoClosed(AdResult result, NetworkAd ad);

    public abstract void onEcpmUpdated(AdResult result, NetworkAd winAd);

    public abstract boolean isSameAd(AdResult result, NetworkAd winAd);

    public abstract boolean isPrecacheEnabled();
}
