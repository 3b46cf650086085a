// Stand-in for Firestore's metadata provider (firebase-firestore internal): the heartbeat owner and target whose status goes into
// the stream's headers, and the database the request-params header names.
package remote;

import java.util.concurrent.atomic.AtomicReference;

import config.DatabaseInfo;
import rpc.Metadata;

public final class ListenerImpl implements ListenerRef {
    public static final Metadata.Key ERROR_CODE = new Metadata.Key("error-code");
    public static final Metadata.Key TARGET_ID = new Metadata.Key("target-id");
    public static final Metadata.Key REQUEST_PARAMS = new Metadata.Key("request-params");

    public final AtomicReference<StatusSource> owner = new AtomicReference<>();
    public final AtomicReference<StatusSource> target = new AtomicReference<>();
    public DatabaseInfo databaseInfo;

    public interface StatusSource {
        String getStatus();
    }
}
