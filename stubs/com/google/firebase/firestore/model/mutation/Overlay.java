// Stand-in for Firestore's Overlay (firebase-firestore internal): a local mutation of one document, from one write batch.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.DocumentKey;

public final class Overlay {
    private final int batchId;
    private final DocumentKey key;
    private final Object mutation;

    public Overlay(int batchId, DocumentKey key, Object mutation) {
        this.batchId = batchId;
        this.key = key;
        this.mutation = mutation;
    }

    public DocumentKey getKey() {
        return key;
    }

    public Object getMutation() {
        return mutation;
    }

    public int getLargestBatchId() {
        return batchId;
    }
}
