// Stand-in for Appodeal SDK internal com.appodeal.ads.SkipInfo: the skip time a response gives (type only).
package com.appodeal.ads;

public final class SkipInfo {
}
