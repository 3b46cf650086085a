// Stand-in for Firestore's LocalDocumentsResult (firebase-firestore internal): the documents of one backfill step and the largest
// batch id among their overlays.
package com.google.firebase.firestore.local;

import java.util.Map;
import java.util.Set;

import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentKey;

public final class LocalDocumentsResult {
    public final int resultBatchId;
    public final Set<Map.Entry<DocumentKey, Document>> documentEntries;

    private LocalDocumentsResult(int batchId, Map<DocumentKey, Document> documents) {
        this.resultBatchId = batchId;
        this.documentEntries = documents.entrySet();
    }

    public static LocalDocumentsResult fromOverlayedDocuments(int batchId, Map<DocumentKey, Document> documents) {
        return new LocalDocumentsResult(batchId, documents);
    }
}
