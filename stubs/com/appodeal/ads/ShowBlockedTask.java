// Stand-in for Appodeal SDK internal com.appodeal.ads.ShowBlockedTask: on the UI thread, tells that a show was blocked.
package com.appodeal.ads;

import android.util.Log;

public final class ShowBlockedTask implements Runnable {
    @Override
    public void run() {
        Log.w("Appodeal", "show blocked: a video is showing");
    }
}
