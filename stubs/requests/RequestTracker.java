// Stand-in for a Firebase request deduplicator: the requests still running, by key.
package requests;

import java.util.HashMap;
import java.util.Map;

public final class RequestTracker {
    public final Map<String, Object> pending = new HashMap<>();
}
