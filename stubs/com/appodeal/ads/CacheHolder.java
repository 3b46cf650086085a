// Stand-in for Appodeal SDK internal com.appodeal.ads.CacheHolder: an ad cache, its current entry and stored entries.
package com.appodeal.ads;

import java.util.ArrayList;
import java.util.List;

public final class CacheHolder {
    public Object current;
    public final List<Object> entries = new ArrayList<>();
}
