// Stand-in for Appodeal SDK internal com.appodeal.ads.VideoAdResult: the result of a video request.
package com.appodeal.ads;

public final class VideoAdResult extends AdResult {
    public final VideoAdController.VideoRequest request;

    public VideoAdResult(VideoAdController.VideoRequest request) {
        this.request = request;
    }
}
