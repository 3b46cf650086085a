// Stand-in for Firebase components' Deferred (firebase-components internal): the handler told once a deferred provider is available.
package com.google.firebase.inject;

public final class Deferred {
    public interface DeferredHandler {
        void handle(Provider provider);
    }
}
