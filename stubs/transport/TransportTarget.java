// Stand-in for Firebase datatransport's TransportContext: the backend a batch of events goes to.
package transport;

public final class TransportTarget {
    public final String backendName;

    public TransportTarget(String backendName) {
        this.backendName = backendName;
    }
}
