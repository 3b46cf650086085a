// Stand-in for Firestore's Overlay (firebase-firestore internal): a local mutation of one document, from one write batch.
package ydnDyAZzPVZKJ7prhU0guO;

import tzBjRjn9Bz.ULyImv5jQAObEA3;

public final class IQaTABfBAHjRLcdad7v {
    private final int batchId;
    private final ULyImv5jQAObEA3 key;
    private final Object mutation;

    public IQaTABfBAHjRLcdad7v(int batchId, ULyImv5jQAObEA3 key, Object mutation) {
        this.batchId = batchId;
        this.key = key;
        this.mutation = mutation;
    }

    public ULyImv5jQAObEA3 MGMvPpCzEwTWwK() {
        return key;
    }

    public Object FCTBBKBy5g0() {
        return mutation;
    }

    public int L9sEygmcjptjG() {
        return batchId;
    }
}
