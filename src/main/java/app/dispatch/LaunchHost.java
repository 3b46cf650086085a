/*
 * Wraps the MainActivity that the launch task runs for.
 */
package app.dispatch;

import com.MainActivity;

/** The activity being launched. */
public final class LaunchHost {
    public final MainActivity activity;

    public LaunchHost(MainActivity activity) {
        this.activity = activity;
    }
}
