// Stand-in for Firestore's SnapshotVersion (firebase-firestore internal): a point in time, in microseconds.
package tzBjRjn9Bz;

public final class SHC4DsGL3hvS2Ado implements Comparable<SHC4DsGL3hvS2Ado> {
    public final long micros;

    public SHC4DsGL3hvS2Ado(long micros) {
        this.micros = micros;
    }

    @Override
    public int compareTo(SHC4DsGL3hvS2Ado other) {
        return Long.compare(micros, other.micros);
    }
}
