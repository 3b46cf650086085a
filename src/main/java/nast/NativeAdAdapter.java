/*
 * Builds a BidMachine native ad from mediation parameters parsed by NastParams. load stops early
 * when validation fails; otherwise it copies text, rating, image URLs, video data and the click
 * URL into a NativeAdData and reports it through onAdLoaded.
 */
package nast;

import android.text.TextUtils;

import io.bidmachine.ContextProvider;
import io.bidmachine.ImageDataImpl;
import io.bidmachine.ads.networks.nast.NastParams;
import io.bidmachine.nativead.NativeNetworkAdapter;
import io.bidmachine.unified.UnifiedMediationParams;
import io.bidmachine.unified.UnifiedNativeAd;
import io.bidmachine.unified.UnifiedNativeAdCallback;
import io.bidmachine.unified.UnifiedNativeAdRequestParams;

public final class NativeAdAdapter extends UnifiedNativeAd {

    @Override
    public void load(ContextProvider contextProvider, UnifiedNativeAdCallback callback, UnifiedNativeAdRequestParams requestParams, UnifiedMediationParams mediationParams) throws Throwable {
        NastParams nastParams = new NastParams(mediationParams);
        // Returns without calling onAdLoaded when validation fails; isValid is given the callback
        // along with the request.
        if (!nastParams.isValid(requestParams, callback)) return;

        NativeAdData adapter = new NativeAdData();
        adapter.setTitle(nastParams.title);
        adapter.setDescription(nastParams.description);
        adapter.setCallToAction(nastParams.callToAction);
        adapter.setRating(nastParams.rating);
        adapter.setIcon(new ImageDataImpl(nastParams.iconUrl));
        adapter.setMainImage(new ImageDataImpl(nastParams.imageUrl));
        adapter.setVideoUrl(nastParams.videoUrl);
        adapter.setVideoAdm(nastParams.videoAdm);
        adapter.setClickUrl(nastParams.clickUrl);
        adapter.setNetworkControlLoadingAssets(false);
        callback.onAdLoaded(adapter);
    }

    /**
     * The private constructor leaves load in the enclosing class as the only place that creates
     * instances.
     */
    public static final class NativeAdData extends NativeNetworkAdapter {
        private NativeAdData() {}

        @Override
        public boolean hasVideo() {
            // TextUtils.isEmpty treats null and "" alike, so the ad has video when either the
            // markup or the URL holds text.
            return !TextUtils.isEmpty(getVideoAdm()) || !TextUtils.isEmpty(getVideoUrl());
        }
    }
}
