// Stand-in for Firestore's IndexManager (firebase-firestore internal): collection groups in least-recently-indexed order, each
// with its index offset, and the documents indexed so far.
package com.google.firebase.firestore.local;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.model.SnapshotVersion;

public final class IndexManager {
    public final LinkedHashMap<String, FieldIndex.IndexOffset> groups = new LinkedHashMap<>();
    public final Set<DocumentKey> indexed = new HashSet<>();

    public void addCollectionGroup(String group) {
        groups.put(group, new FieldIndex.IndexOffset(new SnapshotVersion(0), new DocumentKey(""), -1));
    }

    /** The group indexed longest ago. */
    public String getNextCollectionGroupToUpdate() {
        return groups.isEmpty() ? null : groups.keySet().iterator().next();
    }

    public FieldIndex.IndexOffset getMinOffset(String group) {
        return groups.get(group);
    }

    public void updateIndexEntries(Set<Map.Entry<DocumentKey, Document>> documents) {
        for (Map.Entry<DocumentKey, Document> document : documents) indexed.add(document.getKey());
    }

    /** Stores the group's new offset; the group becomes the most recently indexed. */
    public void updateCollectionGroup(String group, FieldIndex.IndexOffset offset) {
        groups.remove(group);
        groups.put(group, offset);
    }
}
