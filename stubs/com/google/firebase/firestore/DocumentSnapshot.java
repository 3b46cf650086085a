// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore): the fields a document held when it was read (none if absent).
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public final class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data == null ? null : new HashMap<>(data);
    }

    public boolean contains(String field) {
        return data != null && data.containsKey(field);
    }

    /**
     * A dotted name is looked up as one plain key here, whereas Firestore reads it as a path into
     * nested maps.
     */
    public Object get(String field) {
        return data == null ? null : data.get(field);
    }

    public Long getLong(String field) {
        Number value = (Number) get(field);
        return value == null ? null : value.longValue();
    }

    public DocumentReference getReference() {
        return reference;
    }
}
