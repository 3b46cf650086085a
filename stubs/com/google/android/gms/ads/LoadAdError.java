// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): an ad could not load.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
}
