// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore): one in-memory store per app (collections -> documents ->
// field maps); reads and writes answer through gms Tasks, as the real client does, without a server.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseFirestore {
    private static FirebaseFirestore instance;
    private final FirebaseApp app;
    private final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();

    private FirebaseFirestore(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseFirestore getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseFirestore(app);
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        if (collectionPath == null) {
            throw new NullPointerException("Provided collection path must not be null.");
        }
        return new CollectionReference(this, collectionPath);
    }

    synchronized List<String> documentIds(String collection) {
        return new ArrayList<>(collections.getOrDefault(collection, new HashMap<>()).keySet());
    }

    synchronized Map<String, Object> read(String collection, String id) {
        Map<String, Object> fields = collections.getOrDefault(collection, new HashMap<>()).get(id);
        return fields == null ? null : new HashMap<>(fields);
    }

    /** Stores a copy of the fields (null deletes); whole numbers are kept as Long and decimals as Double, as Firestore does. */
    synchronized void write(String collection, String id, Map<String, Object> fields) {
        if (fields == null) {
            collections.getOrDefault(collection, new HashMap<>()).remove(id);
            return;
        }
        Map<String, Object> stored = new HashMap<>();
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            Object value = field.getValue();
            if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
                value = ((Number) value).longValue();
            } else if (value instanceof Float) {
                value = ((Number) value).doubleValue();
            }
            stored.put(field.getKey(), value);
        }
        collections.computeIfAbsent(collection, name -> new HashMap<>()).put(id, stored);
    }
}
