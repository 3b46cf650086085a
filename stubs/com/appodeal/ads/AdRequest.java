// Stand-in for Appodeal SDK internal com.appodeal.ads.AdRequest: a request of one ad type, with its debug type.
package com.appodeal.ads;

public class AdRequest<T> {
    public final String type;
    public final String debugType;

    public AdRequest(String type, String debugType) {
        this.type = type;
        this.debugType = debugType;
    }
}
