// Stand-in for a Firebase components callback type (firebase-components internal): a call that yields a value.
package com.google.firebase.components;

public final class Calls {
    public interface ValueCall {
        Object callValue();
    }
}
