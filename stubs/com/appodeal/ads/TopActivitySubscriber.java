// Stand-in for Appodeal SDK internal com.appodeal.ads.TopActivitySubscriber: subscribes to the top activity.
package com.appodeal.ads;

public interface TopActivitySubscriber {
    void subscribeTopActivity();
}
