// Stand-in for Firebase's App Check token value (firebase-functions internal): a token, or the shared "no token" value.
package com.google.firebase.functions;

public final class AppCheckToken {
    public static final AppCheckToken NONE = new AppCheckToken(null);
    public final String token;

    public AppCheckToken(String token) {
        this.token = token;
    }
}
