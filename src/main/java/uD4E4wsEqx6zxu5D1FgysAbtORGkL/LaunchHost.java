package uD4E4wsEqx6zxu5D1FgysAbtORGkL;

import com.MainActivity;

/** The activity being launched. */
public final class LaunchHost {
    public final MainActivity activity;

    public LaunchHost(MainActivity activity) {
        this.activity = activity;
    }
}
