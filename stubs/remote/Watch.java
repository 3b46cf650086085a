// Stand-in for Firestore's watch stream (firebase-firestore internal): its implementation runs stream events on its executor.
package remote;

import java.util.concurrent.Executor;

public final class Watch {
    public static class Impl extends WatchTarget {
        public final Executor executor;
        public boolean open;

        public Impl(Executor executor) {
            this.executor = executor;
        }
    }
}
