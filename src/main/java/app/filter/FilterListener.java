/*
 * Implements a FilterApi callback that sets the shared FilterContext's consumed flag when an
 * incoming filter matches FilterToken.DEFAULT, ignoring the request itself.
 */
package app.filter;

import api.FilterApi;

import matching.FilterContext;
import matching.FilterMatcher;

import filters.Filter;

import requests.FilterRequest;

import tokens.FilterToken;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilterListener implements FilterApi.Callback {
   public final FilterContext target;

   // Marks the context as consumed when the filter matches the default token; never produces a result.
   @Override
   @Nullable
   public final FilterApi.Result onEvent(@NotNull Filter filter, @NotNull FilterRequest filterRequest) {
      if (FilterMatcher.matches(filter, FilterToken.DEFAULT)) {
         // The flag is only ever set to true here, never reset, so one matching event keeps the
         // context consumed.
         this.target.consumed = true;
      }

      return null;
   }

   @Override
   public final void onDispose() {
   }

   /**
    * The context is held by reference, so whoever passed it in sees the flag change.
    */
   public FilterListener(FilterContext target) {
      this.target = target;
   }
}
