// Stand-in for Start.io ads (com.startapp:inapp-sdk): a load is ready at once (no network); showAd uses the loaded ad and runs
// displayed -> (a rewarded video: completed) -> hidden on the main thread, or not-displayed when nothing is loaded.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public class StartAppAd extends Ad {
    public enum AdMode { AUTOMATIC, REWARDED_VIDEO }

    private AdMode loaded;
    private VideoListener videoListener;

    public StartAppAd(Context context) {
    }

    public void loadAd(AdMode adMode) {
        loaded = adMode;
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public boolean isReady() {
        return loaded != null;
    }

    public boolean showAd(AdDisplayListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (loaded == null) {
            if (listener != null) {
                main.post(() -> listener.adNotDisplayed(this));
            }
            return false;
        }
        AdMode shown = loaded;
        loaded = null;
        if (listener != null) main.post(() -> listener.adDisplayed(this));
        VideoListener video = videoListener;
        if (shown == AdMode.REWARDED_VIDEO && video != null) main.post(video::onVideoCompleted);
        if (listener != null) main.post(() -> listener.adHidden(this));
        return true;
    }
}
