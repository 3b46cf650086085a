// Stand-in for Firebase components' Provider (firebase-components internal): hands out the value it holds.
package com.google.firebase.inject;

public class Provider {
    private final Object value;

    public Provider(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
