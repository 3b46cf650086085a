// Stand-in for Firestore's IndexOffset factory (firebase-firestore internal): the offset just after a document.
package tzBjRjn9Bz;

public final class sIkCotRUsVUYdBbLp0 {
    public static final class X389cSQZxQgsn {
        public static ZjmmLyd2VUNrtq36vXy FCTBBKBy5g0(UhXalmiZEsbTdwaXuSLCcgqmsq document) {
            return new ZjmmLyd2VUNrtq36vXy(document.readTime, document.key, -1);
        }
    }
}
