// Stand-in for BidMachine SDK internal io.bidmachine.unified.UnifiedNativeAd: a network's native ad loader.
package io.bidmachine.unified;

import io.bidmachine.ContextProvider;

public abstract class UnifiedNativeAd {
    public abstract void load(ContextProvider contextProvider, UnifiedNativeAdCallback callback,
            UnifiedNativeAdRequestParams requestParams, UnifiedMediationParams mediationParams) throws Throwable;
}
