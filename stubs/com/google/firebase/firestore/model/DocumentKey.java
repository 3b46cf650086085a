// Stand-in for Firestore's DocumentKey (firebase-firestore internal): a document's path "group/id"; keys sort by path.
package com.google.firebase.firestore.model;

public final class DocumentKey implements Comparable<DocumentKey> {
    public final String path;

    public DocumentKey(String path) {
        this.path = path;
    }

    public String collectionGroup() {
        // Takes the first segment, while Firestore takes the segment before the document id; the
        // two agree for "group/id".
        return path.substring(0, path.indexOf('/'));
    }

    @Override
    public int compareTo(DocumentKey other) {
        return path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentKey && ((DocumentKey) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
