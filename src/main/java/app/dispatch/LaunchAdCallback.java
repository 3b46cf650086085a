/*
 * Reacts to launch-ad events by calling MainActivity.postToUiThread with the host activity and
 * swapping the handler stored in session.listener.callback. An error posts at once and clears the
 * slot. A show records tracking and installs a follow-up handler that posts on completion or skip.
 * After completion, one more handler waits for onFinish only to clear the slot.
 */
package app.dispatch;

import app.adtracking.AdManager;
import com.MainActivity;
import ads.AdCallback;

public final class LaunchAdCallback extends AdCallback {

    public final LaunchHost host;
    public final AdManager session;

    public LaunchAdCallback(LaunchHost host, AdManager session) {
        this.host = host;
        this.session = session;
    }

    @Override
    public void onError() {
        MainActivity.postToUiThread(host.activity);
        session.listener.callback = null;
    }

    @Override
    public void onShow() {
        session.trackShow();

        // Replace this callback with one that follows the shown ad
        session.listener.callback = new AdCallback() {
            @Override
            public void onComplete() {
                // The finish handler is installed before posting, so the slot is cleared only when
                // onFinish arrives, not on completion.
                session.listener.callback = new AdCallback() {
                    @Override
                    public void onFinish() {
                        session.listener.callback = null;
                    }
                };

                MainActivity.postToUiThread(host.activity);
            }

            @Override
            public void onSkip() {
                MainActivity.postToUiThread(host.activity);
                session.listener.callback = null;
            }
        };
    }
}
