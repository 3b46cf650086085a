// Stand-in for Firebase App Check (firebase-appcheck internal): its current token, and token refresh.
package com.google.firebase.appcheck;

public class AppCheck {
    public String token;
    public int refreshes;

    public AppCheck(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void refreshToken() {
        refreshes++;
    }
}
