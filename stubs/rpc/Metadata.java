// Stand-in for gRPC's Metadata (io.grpc): the headers a call starts with.
package rpc;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Metadata {
    public final Map<String, String> headers = new LinkedHashMap<>();

    public void put(Key key, String value) {
        headers.put(key.name, value);
    }

    public static final class Key {
        public final String name;

        public Key(String name) {
            this.name = name;
        }
    }
}
