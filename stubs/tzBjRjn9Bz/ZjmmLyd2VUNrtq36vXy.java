// Stand-in for Firestore's IndexOffset (firebase-firestore internal): how far a collection group is indexed, by read time, then
// document key, then largest batch id.
package tzBjRjn9Bz;

public final class ZjmmLyd2VUNrtq36vXy implements Comparable<ZjmmLyd2VUNrtq36vXy> {
    public final SHC4DsGL3hvS2Ado zftCOHgIzQwgTkoqb0P0gzzEyUf;
    public final ULyImv5jQAObEA3 umtIfC1Tk9A9WFBo2sbyacRPcY;
    public final int a3l6FzjCYHE2fNkZN9s0;

    public ZjmmLyd2VUNrtq36vXy(SHC4DsGL3hvS2Ado readTime, ULyImv5jQAObEA3 key, int largestBatchId) {
        this.zftCOHgIzQwgTkoqb0P0gzzEyUf = readTime;
        this.umtIfC1Tk9A9WFBo2sbyacRPcY = key;
        this.a3l6FzjCYHE2fNkZN9s0 = largestBatchId;
    }

    @Override
    public int compareTo(ZjmmLyd2VUNrtq36vXy other) {
        int byTime = zftCOHgIzQwgTkoqb0P0gzzEyUf.compareTo(other.zftCOHgIzQwgTkoqb0P0gzzEyUf);
        if (byTime != 0) return byTime;
        int byKey = umtIfC1Tk9A9WFBo2sbyacRPcY.compareTo(other.umtIfC1Tk9A9WFBo2sbyacRPcY);
        return byKey != 0 ? byKey : Integer.compare(a3l6FzjCYHE2fNkZN9s0, other.a3l6FzjCYHE2fNkZN9s0);
    }

    @Override
    public String toString() {
        return zftCOHgIzQwgTkoqb0P0gzzEyUf.micros + "/" + umtIfC1Tk9A9WFBo2sbyacRPcY + "/" + a3l6FzjCYHE2fNkZN9s0;
    }
}
