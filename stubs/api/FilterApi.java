// Stand-in for an unidentified SDK's filter API (SDK internal): the callback a filter event goes to, and its result type.
package api;

import filters.Filter;
import requests.FilterRequest;

public interface FilterApi {
    interface Callback {
        Result onEvent(Filter filter, FilterRequest request);

        void onDispose();
    }

    final class Result {
    }
}
