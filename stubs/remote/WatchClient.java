// Stand-in for Firestore's gRPC call provider (firebase-firestore internal): the header keys it sends, its database and its
// header provider.
package remote;

import io.grpc.Metadata;

public final class WatchClient {
    public static final Metadata.Key<String> CLIENT_HEADER = Metadata.Key.of("client", Metadata.ASCII_STRING_MARSHALLER);
    public static final Metadata.Key<String> DATABASE_HEADER = Metadata.Key.of("database", Metadata.ASCII_STRING_MARSHALLER);
    public static final Metadata.Key<String> RESOURCE_HEADER = Metadata.Key.of("resource", Metadata.ASCII_STRING_MARSHALLER);
    public static final String LIBRARY_NAME = "watch-client";

    public final String databaseId;
    public ListenerRef listenerRef;

    public WatchClient(String databaseId) {
        this.databaseId = databaseId;
    }
}
