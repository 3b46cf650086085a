// Stand-in for Firestore's Supplier (firebase-firestore internal): work that yields a value.
package com.google.firebase.firestore.util;

public interface Supplier {
    Object get();
}
