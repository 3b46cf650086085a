// Stand-in for Firestore's MutableDocument (firebase-firestore internal): a cached document, or an invalid one for a missing key.
package com.google.firebase.firestore.model;

public final class MutableDocument extends Document {
    public MutableDocument(DocumentKey key, SnapshotVersion readTime) {
        super(key, readTime);
    }

    public static MutableDocument newInvalidDocument(DocumentKey key) {
        return new MutableDocument(key, new SnapshotVersion(0));
    }
}
