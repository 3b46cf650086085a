// Stand-in for Firestore's stream listener (firebase-firestore internal): forwards stream events of one target.
package remote;

import rpc.StreamHandle;

public final class WatchListener {
    public final WatchClient client;
    public final WatchTarget target;
    public final StreamHandle[] stream;

    public WatchListener(WatchClient client, WatchTarget target, StreamHandle[] stream) {
        this.client = client;
        this.target = target;
        this.stream = stream;
    }
}
