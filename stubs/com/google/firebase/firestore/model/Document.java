// Stand-in for Firestore's Document (firebase-firestore internal): a document's key and the time it was read.
package com.google.firebase.firestore.model;

public class Document {
    public final DocumentKey key;
    public final SnapshotVersion readTime;

    public Document(DocumentKey key, SnapshotVersion readTime) {
        this.key = key;
        this.readTime = readTime;
    }
}
