// Stand-in for Appodeal SDK internal com.appodeal.ads.networking.LoadingError: why a load failed.
package com.appodeal.ads.networking;

public enum LoadingError {
    IncorrectAdunit,
    InternalError
}
