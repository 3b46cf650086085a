// Stand-in for Appodeal SDK internal com.appodeal.ads.modules.common.internal.adtype.AdType: the ad types used.
package com.appodeal.ads.modules.common.internal.adtype;

public enum AdType {
    Video
}
