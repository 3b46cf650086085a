// Stand-in for BidMachine SDK internal io.bidmachine.unified.UnifiedNativeAdCallback: told of a loaded ad or a failed load.
package io.bidmachine.unified;

import io.bidmachine.nativead.NativeNetworkAdapter;

public interface UnifiedNativeAdCallback {
    void onAdLoaded(NativeNetworkAdapter ad);

    void onAdLoadFailed(String reason);
}
