// Stand-in for Firebase datatransport's Uploader: its event store (pending events per backend) and its client metrics (dropped counts).
package upload;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import metrics.DroppedEvents;
import transport.TransportTarget;

public final class EventUploader {
    public final EventStore eventStore = new EventStore();
    public final MetricsStore metricsStore = new MetricsStore();

    public static final class EventStore {
        public final Map<String, List<String>> pending = new HashMap<>();

        public List<String> loadBatch(TransportTarget target) {
            // Returns every pending event for the backend with no cap, unlike datatransport's
            // SQLite store, which limits each batch.
            return new ArrayList<>(pending.getOrDefault(target.backendName, new ArrayList<>()));
        }
    }

    public static final class MetricsStore {
        public final Map<String, Long> dropped = new HashMap<>();

        public void recordDropped(int count, DroppedEvents.Reason reason, String logSource) {
            dropped.merge(logSource + "/" + reason, (long) count, Long::sum);
        }
    }
}
