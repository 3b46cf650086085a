// Stand-in for an unidentified SDK's registered filter keys (SDK internal).
package tokens;

import filters.FilterKey;

public final class FilterKeys {
    public static final FilterKey KEY_1 = new FilterKey("key_1");
    public static final FilterKey KEY_2 = new FilterKey("key_2");
    public static final FilterKey KEY_3 = new FilterKey("key_3");
    public static final FilterKey KEY_4 = new FilterKey("key_4");
    public static final FilterKey KEY_5 = new FilterKey("key_5");
    public static final FilterKey KEY_6 = new FilterKey("key_6");
    public static final FilterKey DEFAULT_KEY = new FilterKey("default");
}
