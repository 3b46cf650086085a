// Stand-in for Firestore's metadata provider (firebase-firestore internal): the heartbeat owner and target whose status goes into
// the stream's headers, and the database the request-params header names.
package remote;

import java.util.concurrent.atomic.AtomicReference;

import config.DatabaseInfo;
import io.grpc.Metadata;

public final class ListenerImpl implements ListenerRef {
    public static final Metadata.Key<String> ERROR_CODE = Metadata.Key.of("error-code", Metadata.ASCII_STRING_MARSHALLER);
    public static final Metadata.Key<String> TARGET_ID = Metadata.Key.of("target-id", Metadata.ASCII_STRING_MARSHALLER);
    public static final Metadata.Key<String> REQUEST_PARAMS = Metadata.Key.of("request-params", Metadata.ASCII_STRING_MARSHALLER);

    public final AtomicReference<StatusSource> owner = new AtomicReference<>();
    public final AtomicReference<StatusSource> target = new AtomicReference<>();
    public DatabaseInfo databaseInfo;

    public interface StatusSource {
        String getStatus();
    }
}
