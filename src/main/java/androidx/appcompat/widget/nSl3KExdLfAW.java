package androidx.appcompat.widget;

import com.MainActivity;
import com.MyApplication;

/** Runs after the privacy disclosure is accepted: the start goes on to the next screen. */
public final class nSl3KExdLfAW implements Runnable {
    public nSl3KExdLfAW(Object target, int kind) {
    }

    @Override
    public void run() {
        MainActivity.postToUiThread(MyApplication.instance.mainActivity);
    }
}
