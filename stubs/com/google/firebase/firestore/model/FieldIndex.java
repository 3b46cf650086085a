// Stand-in for Firestore's FieldIndex (firebase-firestore internal), for its IndexOffset: how far a collection group is indexed,
// by read time, then document key, then largest batch id.
package com.google.firebase.firestore.model;

public final class FieldIndex {
    public static final class IndexOffset implements Comparable<IndexOffset> {
        public final SnapshotVersion offsetReadTime;
        public final DocumentKey offsetDocumentKey;
        public final int offsetLargestBatchId;

        public IndexOffset(SnapshotVersion readTime, DocumentKey key, int largestBatchId) {
            this.offsetReadTime = readTime;
            this.offsetDocumentKey = key;
            this.offsetLargestBatchId = largestBatchId;
        }

        /** The offset just after a document. */
        public static IndexOffset fromDocument(Document document) {
            return new IndexOffset(document.readTime, document.key, -1);
        }

        @Override
        public int compareTo(IndexOffset other) {
            int byTime = offsetReadTime.compareTo(other.offsetReadTime);
            if (byTime != 0) return byTime;
            int byKey = offsetDocumentKey.compareTo(other.offsetDocumentKey);
            return byKey != 0 ? byKey : Integer.compare(offsetLargestBatchId, other.offsetLargestBatchId);
        }

        @Override
        public String toString() {
            return offsetReadTime.micros + "/" + offsetDocumentKey + "/" + offsetLargestBatchId;
        }
    }
}
