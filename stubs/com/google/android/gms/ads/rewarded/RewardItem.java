// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): the reward a rewarded ad grants (the app reads none of it).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
