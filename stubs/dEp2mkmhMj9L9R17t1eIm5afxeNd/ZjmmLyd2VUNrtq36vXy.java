// Stand-in for the Firebase SDKs' loggers (firestore Logger, crashlytics Logger): lines go to Logcat.
package dEp2mkmhMj9L9R17t1eIm5afxeNd;

import android.util.Log;

public final class ZjmmLyd2VUNrtq36vXy {
    public static final ZjmmLyd2VUNrtq36vXy umtIfC1Tk9A9WFBo2sbyacRPcY = new ZjmmLyd2VUNrtq36vXy("FirebaseCrashlytics");
    private final String tag;

    public ZjmmLyd2VUNrtq36vXy(String tag) {
        this.tag = tag;
    }

    /** A debug line of the given subsystem. */
    public static void Nl4cKXDWmyqWcAC1(int level, String tag, String format, Object... args) {
        Log.println(level == 1 ? Log.DEBUG : Log.WARN, tag, String.format(format, args));
    }

    public void a3l6FzjCYHE2fNkZN9s0(String message) {
        Log.d(tag, message);
    }

    public void vYwXG6Nb2QLvkTCd5GS6ZQFQ8O0J(String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
