// Stand-in for Firestore's LocalDocumentsView (firebase-firestore internal): the cached documents and the local overlays (pending
// writes) of each collection group.
package com.google.firebase.firestore.local;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.model.mutation.Overlay;

public final class LocalDocumentsView {
    public final RemoteDocumentCache remoteDocumentCache = new RemoteDocumentCache();
    public final DocumentOverlayCache documentOverlayCache = new DocumentOverlayCache();

    /** The remote document cache. */
    public static final class RemoteDocumentCache {
        public final Map<DocumentKey, MutableDocument> documents = new TreeMap<>();

        /** The group's documents after the offset, oldest read first, at most limit. */
        public Map<DocumentKey, MutableDocument> getAll(String group, FieldIndex.IndexOffset offset, int limit) {
            List<MutableDocument> after = new ArrayList<>();
            for (MutableDocument document : documents.values()) {
                if (document.key.collectionGroup().equals(group) && FieldIndex.IndexOffset.fromDocument(document).compareTo(offset) > 0) {
                    after.add(document);
                }
            }
            after.sort((a, b) -> FieldIndex.IndexOffset.fromDocument(a).compareTo(FieldIndex.IndexOffset.fromDocument(b)));
            Map<DocumentKey, MutableDocument> found = new LinkedHashMap<>();
            for (MutableDocument document : after.subList(0, Math.min(limit, after.size()))) found.put(document.key, document);
            return found;
        }

        public MutableDocument get(DocumentKey key) {
            MutableDocument document = documents.get(key);
            return document != null ? document : MutableDocument.newInvalidDocument(key);
        }
    }

    /** The overlay cache. */
    public static final class DocumentOverlayCache {
        public final List<Overlay> overlays = new ArrayList<>();

        /** The group's overlays of batches after sinceBatchId, in batch order, at most count. */
        public Map<DocumentKey, Overlay> getOverlays(int sinceBatchId, int count, String group) {
            Map<DocumentKey, Overlay> found = new LinkedHashMap<>();
            overlays.stream().filter(o -> o.getLargestBatchId() > sinceBatchId && o.getKey().collectionGroup().equals(group))
                    .sorted((a, b) -> Integer.compare(a.getLargestBatchId(), b.getLargestBatchId())).limit(count)
                    .forEach(o -> found.put(o.getKey(), o));
            return found;
        }
    }

    /** Adds the stored overlays of the given documents that the map lacks. */
    public void populateOverlays(Map<DocumentKey, Overlay> overlays, Set<DocumentKey> keys) {
        for (Overlay overlay : documentOverlayCache.overlays) {
            if (keys.contains(overlay.getKey())) overlays.putIfAbsent(overlay.getKey(), overlay);
        }
    }

    /** The documents as the local view shows them, each once. */
    public Map<DocumentKey, Document> computeViews(Map<DocumentKey, MutableDocument> documents,
            Map<DocumentKey, Overlay> overlays, Set<DocumentKey> existenceStateChanged) {
        return new LinkedHashMap<>(documents);
    }
}
