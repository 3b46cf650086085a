// Stand-in for Firebase Remote Config's value source (com.google.firebase:firebase-config), as ConfigLookup reads it:
// every key with its value, and one value by key ("" when the key is absent).
package config;

import java.util.Map;

public interface ConfigSource {
    Map<String, ?> getAll();

    String getValue(String key);
}
