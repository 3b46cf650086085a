// Stand-in for Appodeal SDK internal com.appodeal.ads.UiThread: the main-thread handler.
package com.appodeal.ads;

import android.os.Handler;
import android.os.Looper;

public final class UiThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
