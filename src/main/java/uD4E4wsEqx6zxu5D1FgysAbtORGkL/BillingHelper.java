package uD4E4wsEqx6zxu5D1FgysAbtORGkL;

import com.MainActivity;

/** The activity whose purchases the billing listener handles. */
public final class BillingHelper {
    public final MainActivity session;

    public BillingHelper(MainActivity session) {
        this.session = session;
    }
}
