// Stand-in for Firestore's stream listener (firebase-firestore internal): forwards stream events of one target.
package remote;

import io.grpc.ClientCall;

public final class WatchListener extends ClientCall.Listener<Object> {
    public final WatchClient client;
    public final WatchTarget target;
    public final ClientCall[] stream;

    public WatchListener(WatchClient client, WatchTarget target, ClientCall[] stream) {
        this.client = client;
        this.target = target;
        this.stream = stream;
    }
}
