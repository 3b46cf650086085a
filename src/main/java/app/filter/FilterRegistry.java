/*
 * Builds, once at class initialization, an ordered set of filters from six fixed keys and a
 * separate default filter, both exposed as shared static constants.
 */
package app.filter;

import java.util.LinkedHashSet;

import java.util.Arrays;

import tokens.FilterKeys;

import filters.Filter;
import filters.FilterKey;

import org.jetbrains.annotations.NotNull;

public final class FilterRegistry {
   @NotNull
   public static final LinkedHashSet<Filter> filterKeys;
   @NotNull
   public static final Filter defaultFilter;

   static {
      // Build a filter for each of the registered keys, keeping their order.
      Iterable keys = Arrays.asList(new FilterKey[]{FilterKeys.KEY_1, FilterKeys.KEY_2, FilterKeys.KEY_3, FilterKeys.KEY_4, FilterKeys.KEY_5, FilterKeys.KEY_6});
      LinkedHashSet<Filter> filters = new LinkedHashSet<>();

      // Iteration follows array order and LinkedHashSet keeps insertion order, so filterKeys runs
      // from KEY_1's filter to KEY_6's; a filter equal to one already added is not stored again.
      for (FilterKey key : (Iterable<FilterKey>) keys) {
         filters.add(Filter.of(key));
      }

      filterKeys = filters;
      // Built apart from the loop, so it is not added to filterKeys.
      defaultFilter = Filter.of(FilterKeys.DEFAULT_KEY);
   }
}
