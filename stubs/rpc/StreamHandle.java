// Stand-in for gRPC's ClientCall (io.grpc) as Firestore's watch stream uses it: started with a listener and headers, then asked for messages.
package rpc;

public class StreamHandle {
    public Object listener;
    public Metadata headers;
    public int requested;

    public void start(Object listener, Metadata headers) {
        this.listener = listener;
        this.headers = headers;
    }

    public void request(int count) {
        requested += count;
    }
}
