// Stand-in for a Firestore lambda (firebase-firestore internal): tells the watch stream it is open.
package remote;

public final class OpenStreamRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public OpenStreamRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((Watch.Impl) target).open = true;
    }
}
