// Stand-in for Firebase App Check's token listener (firebase-appcheck internal): told each new token result.
package com.google.firebase.appcheck;

public interface TokenListener<T> {
    void onValue(T value);
}
