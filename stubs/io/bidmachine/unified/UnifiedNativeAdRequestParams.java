// Stand-in for BidMachine SDK internal io.bidmachine.unified.UnifiedNativeAdRequestParams: the native ad request (type only).
package io.bidmachine.unified;

public final class UnifiedNativeAdRequestParams {
}
