// Stand-in for Firebase App Check's token result (firebase-appcheck): a token, or the error that kept it back.
package com.google.firebase.appcheck;

public final class AppCheckTokenResult {
    private final String token;
    private final Exception error;

    public AppCheckTokenResult(String token, Exception error) {
        this.token = token;
        this.error = error;
    }

    public Exception getError() {
        return error;
    }

    public String getToken() {
        return token;
    }
}
