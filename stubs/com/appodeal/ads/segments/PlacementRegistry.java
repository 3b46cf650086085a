// Stand-in for Appodeal SDK internal com.appodeal.ads.segments.PlacementRegistry: one placement per name.
package com.appodeal.ads.segments;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PlacementRegistry {
    private static final Map<String, Placement> placements = new ConcurrentHashMap<>();

    public static Placement get(String name) {
        return placements.computeIfAbsent(name, Placement::new);
    }

    public record Placement(String name) {
    }
}
