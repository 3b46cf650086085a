// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): an ad could not load or show (the app reads
// nothing of it).
package com.google.android.gms.ads;

public class AdError {
}
