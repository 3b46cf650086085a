// Stand-in for Start.io's video listener (com.startapp:inapp-sdk): told when a rewarded video was watched to the end.
package com.startapp.sdk.adsbase.adlisteners;

public interface VideoListener {
    void onVideoCompleted();
}
