// Stand-in for an unidentified SDK's filter matcher (SDK internal): a filter matches a token of the same key.
package matching;

import filters.Filter;
import tokens.FilterToken;

public final class FilterMatcher {
    public static boolean matches(Filter filter, FilterToken token) {
        return filter.key().equals(token.key());
    }
}
