// Stand-in for Appodeal SDK internal com.appodeal.ads.AdCache: the cache of shown results and their ads (type only).
package com.appodeal.ads;

public final class AdCache<R, A> {
}
