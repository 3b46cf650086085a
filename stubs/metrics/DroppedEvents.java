// Stand-in for Firebase datatransport's LogEventDropped: why events were dropped.
package metrics;

public final class DroppedEvents {
    public enum Reason { REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD }
}
