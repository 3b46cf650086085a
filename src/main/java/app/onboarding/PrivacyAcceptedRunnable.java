package app.onboarding;

import com.MainActivity;
import com.MyApplication;

/** Runs after the privacy disclosure is accepted: the start goes on to the next screen. */
public final class PrivacyAcceptedRunnable implements Runnable {
    public PrivacyAcceptedRunnable(Object target, int kind) {
    }

    @Override
    public void run() {
        MainActivity.postToUiThread(MyApplication.instance.mainActivity);
    }
}
