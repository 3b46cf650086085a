// Stand-in for Appodeal's rewarded-video callbacks (com.appodeal.ads:sdk): told when a rewarded video shows, is watched to the
// end (the reward) and closes.
package com.appodeal.ads;

public interface RewardedVideoCallbacks {
    void onRewardedVideoShown();

    void onRewardedVideoFinished(double amount, String name);

    void onRewardedVideoClosed(boolean finished);
}
