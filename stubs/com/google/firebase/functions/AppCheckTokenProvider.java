// Stand-in for Firebase's App Check token provider (firebase-functions internal): the App Check instance once available, how
// often it changed, and the listener told each new token.
package com.google.firebase.functions;

import com.google.firebase.appcheck.AppCheck;
import com.google.firebase.appcheck.TokenListener;

public final class AppCheckTokenProvider {
    public AppCheck appCheck;
    public int changeCount;
    public TokenListener<AppCheckToken> tokenListener;
}
