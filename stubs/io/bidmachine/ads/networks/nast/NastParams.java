// Stand-in for BidMachine SDK internal io.bidmachine.ads.networks.nast.NastParams: the NAST native ad fields read
// from the mediation parameters; valid with a title and a click URL, otherwise the callback is told the load failed.
package io.bidmachine.ads.networks.nast;

import android.text.TextUtils;

import io.bidmachine.unified.UnifiedMediationParams;
import io.bidmachine.unified.UnifiedNativeAdCallback;
import io.bidmachine.unified.UnifiedNativeAdRequestParams;

public final class NastParams {
    public final String title, description, callToAction, iconUrl, imageUrl, videoUrl, videoAdm, clickUrl;
    public final float rating;

    public NastParams(UnifiedMediationParams params) {
        title = params.getString("title");
        description = params.getString("description");
        callToAction = params.getString("cta");
        rating = params.getFloat("rating");
        iconUrl = params.getString("icon_url");
        imageUrl = params.getString("image_url");
        videoUrl = params.getString("video_url");
        videoAdm = params.getString("video_adm");
        clickUrl = params.getString("click_url");
    }

    public boolean isValid(UnifiedNativeAdRequestParams requestParams, UnifiedNativeAdCallback callback) {
        String missing = TextUtils.isEmpty(title) ? "title" : TextUtils.isEmpty(clickUrl) ? "click_url" : null;
        if (missing != null) callback.onAdLoadFailed("NAST param missing: " + missing);
        return missing == null;
    }
}
