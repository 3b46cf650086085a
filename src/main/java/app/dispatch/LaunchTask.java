package app.dispatch;

import android.util.Log;

import app.adtracking.AdManager;
import com.MainActivity;
import com.MyApplication;

import omegle.chat.random.video.omega.free.dating.R;

/**
 * Sets the main layout and starts a new ad session; any exception is logged, and the launch then
 * continues without the launch ad.
 */
public final class LaunchTask implements Runnable {

    public final LaunchHost host;
    public final boolean restart;

    public LaunchTask(LaunchHost host, boolean restart) {
        this.host = host;
        this.restart = restart;
    }

    @Override
    public void run() {
        try {
            host.activity.setContentView(R.layout.layout_main);

            AdManager session = new AdManager();
            // Stored on the application before setup runs, so the session is reachable from there.
            MyApplication.instance.adManager = session;
            session.setup(host.activity.region, host.activity.isFirstLaunch, restart);
            session.prepare();

            // Without ads the activity continues at once; otherwise the callback does it later
            LaunchAdCallback callback = null;
            if (session.adConfig.enabled) {
                callback = new LaunchAdCallback(host, session);
            } else {
                MainActivity.postToUiThread(host.activity);
            }
            // Always called, with null when ads are disabled.
            session.setCallback(callback);

        } catch (Exception e) {
            Log.e("LAUNCH", String.valueOf(e.getMessage()));
            MainActivity.postToUiThread(host.activity);
        }
    }
}
