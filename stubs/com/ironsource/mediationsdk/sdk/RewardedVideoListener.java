// Stand-in for the ironSource mediation SDK (com.ironsource.sdk:mediationsdk): the events of showing a rewarded video.
package com.ironsource.mediationsdk.sdk;

public interface RewardedVideoListener {
    void onRewardedVideoAdOpened();

    void onRewardedVideoAdRewarded();

    void onRewardedVideoAdClosed();
}
