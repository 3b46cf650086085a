// Stand-in for Firebase datatransport's LogEventDropped (datatransport internal): the reasons events are dropped for.
package edHsyR8CgTJhKJKddbVBniW;

public final class mrXGQ6UPkZ6JgRMxOFCN7atYeN {
    public enum X389cSQZxQgsn { REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR }
}
