// Stand-in for Firestore's Document (firebase-firestore internal): a document's key and the time it was read.
package tzBjRjn9Bz;

public class UhXalmiZEsbTdwaXuSLCcgqmsq {
    public final ULyImv5jQAObEA3 key;
    public final SHC4DsGL3hvS2Ado readTime;

    public UhXalmiZEsbTdwaXuSLCcgqmsq(ULyImv5jQAObEA3 key, SHC4DsGL3hvS2Ado readTime) {
        this.key = key;
        this.readTime = readTime;
    }
}
