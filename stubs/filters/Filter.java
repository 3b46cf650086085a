// Stand-in for an unidentified SDK's filter (SDK internal): one filter per key, equal when the keys are equal.
package filters;

public record Filter(FilterKey key) {
    public static Filter of(FilterKey key) {
        return new Filter(key);
    }
}
