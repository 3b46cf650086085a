// Stand-in for BidMachine SDK internal io.bidmachine.ImageDataImpl: a native ad image given by its URL.
package io.bidmachine;

public final class ImageDataImpl {
    public final String url;

    public ImageDataImpl(String url) {
        this.url = url;
    }
}
