// Stand-in for Firestore's DocumentKey (firebase-firestore internal): a document's path "group/id"; keys sort by path.
package tzBjRjn9Bz;

public final class ULyImv5jQAObEA3 implements Comparable<ULyImv5jQAObEA3> {
    public final String path;

    public ULyImv5jQAObEA3(String path) {
        this.path = path;
    }

    public String collectionGroup() {
        return path.substring(0, path.indexOf('/'));
    }

    @Override
    public int compareTo(ULyImv5jQAObEA3 other) {
        return path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ULyImv5jQAObEA3 && ((ULyImv5jQAObEA3) other).path.equals(path);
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
