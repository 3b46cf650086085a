// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore): a collection of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Documents come back in HashMap order, unlike Firestore, which orders query results by document
 * ID; the task is already complete.
 */
public final class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String id;

    CollectionReference(FirebaseFirestore firestore, String id) {
        this.firestore = firestore;
        this.id = id;
    }

    public DocumentReference document(String documentPath) {
        if (documentPath == null) {
            throw new NullPointerException("Provided document path must not be null.");
        }
        return new DocumentReference(firestore, id, documentPath);
    }

    /** Every document of the collection as it is now. */
    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> documents = new ArrayList<>();
        for (String documentId : firestore.documentIds(id)) {
            documents.add(document(documentId).get().getResult());
        }
        return Tasks.forResult(new QuerySnapshot(documents));
    }
}
