// Stand-in for an SDK reference to the view that hosts it: the host's Context.
package hosting;

import android.view.View;

public final class HostReference {
    public final View host;

    public HostReference(View host) {
        this.host = host;
    }
}
