// Stand-in for BidMachine SDK internal io.bidmachine.nativead.NativeNetworkAdapter: the native ad data a network fills.
package io.bidmachine.nativead;

import io.bidmachine.ImageDataImpl;

public abstract class NativeNetworkAdapter {
    private String title, description, callToAction, videoUrl, videoAdm, clickUrl;
    private float rating;
    private ImageDataImpl icon, mainImage;
    private boolean networkControlLoadingAssets;

    public abstract boolean hasVideo();

    public void setTitle(String title) { this.title = title; }

    public void setDescription(String description) { this.description = description; }

    public void setCallToAction(String callToAction) { this.callToAction = callToAction; }

    public void setRating(float rating) { this.rating = rating; }

    public void setIcon(ImageDataImpl icon) { this.icon = icon; }

    public void setMainImage(ImageDataImpl mainImage) { this.mainImage = mainImage; }

    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }

    public void setVideoAdm(String videoAdm) { this.videoAdm = videoAdm; }

    public void setClickUrl(String clickUrl) { this.clickUrl = clickUrl; }

    public void setNetworkControlLoadingAssets(boolean control) { networkControlLoadingAssets = control; }

    public String getVideoUrl() { return videoUrl; }

    public String getVideoAdm() { return videoAdm; }
}
