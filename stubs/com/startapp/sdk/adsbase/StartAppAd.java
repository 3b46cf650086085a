// Stand-in for Start.io ads (com.startapp:inapp-sdk): a load is ready at once (no network); showAd uses the loaded ad and runs
// displayed -> hidden on the main thread, or not-displayed when nothing is loaded.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppAd extends Ad {
    public enum AdMode { AUTOMATIC, REWARDED_VIDEO }

    private AdMode loaded;

    public StartAppAd(Context context) {
    }

    public void loadAd(AdMode adMode) {
        loaded = adMode;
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
        loaded = null;
        if (listener != null) {
            main.post(() -> listener.adDisplayed(this));
            main.post(() -> listener.adHidden(this));
        }
        return true;
    }
}
