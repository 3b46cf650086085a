// Stand-in for an unidentified SDK's filter token (SDK internal): a token names the key it stands for.
package tokens;

import filters.FilterKey;

public record FilterToken(FilterKey key) {
    public static final FilterToken DEFAULT = new FilterToken(FilterKeys.DEFAULT_KEY);
}
