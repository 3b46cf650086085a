// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore): one document of the in-memory store; get, set and delete
// act on the store at once and answer with completed gms Tasks (listeners still run on the main thread).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public final class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(this, firestore.read(collection, id)));
    }

    /** Replaces the document with these fields. */
    public Task<Void> set(Map<String, Object> data) {
        firestore.write(collection, id, data);
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        firestore.write(collection, id, null);
        return Tasks.forResult(null);
    }
}
