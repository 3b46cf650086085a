// Stand-in for Appodeal SDK internal com.appodeal.ads.utils.Log: writes a throwable to Logcat.
package com.appodeal.ads.utils;

public final class Log {
    public static void log(Throwable throwable) {
        android.util.Log.w("Appodeal", "Exception", throwable);
    }
}
