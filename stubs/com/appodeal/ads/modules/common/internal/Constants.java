// Stand-in for Appodeal SDK internal com.appodeal.ads.modules.common.internal.Constants: the SDK version.
package com.appodeal.ads.modules.common.internal;

public final class Constants {
    public static final String SDK_VERSION = "3.2.0";
}
