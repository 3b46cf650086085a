// Stand-in for a Firebase SDK reference to the component that hosts it: the host's Context.
package hosting;

import android.content.ContextWrapper;

public final class HostReference {
    public final ContextWrapper host;

    public HostReference(ContextWrapper host) {
        this.host = host;
    }
}
