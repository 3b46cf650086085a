package app.dispatch;

import com.MainActivity;

/** The activity whose purchases the billing listener handles. */
public final class BillingHelper {
    public final MainActivity session;

    public BillingHelper(MainActivity session) {
        this.session = session;
    }
}
