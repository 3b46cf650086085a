// Stand-in for Firebase's shared background executor.
package concurrency;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SharedExecutors {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
}
