// Stand-in for an unidentified SDK's filter key (SDK internal): a named key.
package filters;

public record FilterKey(String name) {
}
