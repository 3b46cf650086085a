// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): an ad request; it carries nothing, as no network is asked.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
