// Stand-in for BidMachine SDK internal io.bidmachine.unified.UnifiedMediationParams: the network's parameters by key.
package io.bidmachine.unified;

import java.util.Map;

public final class UnifiedMediationParams {
    private final Map<String, ?> params;

    public UnifiedMediationParams(Map<String, ?> params) {
        this.params = params;
    }

    public String getString(String key) {
        Object value = params.get(key);
        return value == null ? null : value.toString();
    }

    public float getFloat(String key) {
        Object value = params.get(key);
        return value instanceof Number ? ((Number) value).floatValue() : 0f;
    }
}
