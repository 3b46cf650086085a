// Stand-in for Firestore's gRPC call provider (firebase-firestore internal): the header keys it sends, its database and its
// header provider.
package remote;

import rpc.Metadata;

public final class WatchClient {
    public static final Metadata.Key CLIENT_HEADER = new Metadata.Key("client");
    public static final Metadata.Key DATABASE_HEADER = new Metadata.Key("database");
    public static final Metadata.Key RESOURCE_HEADER = new Metadata.Key("resource");
    public static final String LIBRARY_NAME = "watch-client";

    public final String databaseId;
    public ListenerRef listenerRef;

    public WatchClient(String databaseId) {
        this.databaseId = databaseId;
    }
}
