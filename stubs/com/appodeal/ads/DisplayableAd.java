// Stand-in for Appodeal SDK internal com.appodeal.ads.DisplayableAd: an ad that can be shown (type only).
package com.appodeal.ads;

public interface DisplayableAd {
}
