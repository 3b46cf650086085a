// Stand-in for Firebase Remote Config's fetch handler (firebase-config internal): the metadata client it records fetch results in.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public final ConfigMetadataClient metadataClient;

    public ConfigFetchHandler(ConfigMetadataClient metadata) {
        this.metadataClient = metadata;
    }
}
