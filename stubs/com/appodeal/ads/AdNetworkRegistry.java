// Stand-in for Appodeal SDK internal com.appodeal.ads.AdNetworkRegistry: the registered networks by name.
package com.appodeal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdNetworkRegistry {
    public static final Map<String, AdNetwork> networks = new ConcurrentHashMap<>();
}
