// Stand-in for Firebase's Lazy (firebase-components): computes its value once, on first use.
package lazy;

import java.util.concurrent.Callable;

public final class LazyValue {
    private final Callable<Object> computation;
    private Object value;
    private boolean computed;

    public LazyValue(Callable<Object> computation) {
        this.computation = computation;
    }

    public synchronized Object compute() throws RuntimeException {
        if (!computed) {
            try {
                value = computation.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            computed = true;
        }
        return value;
    }
}
