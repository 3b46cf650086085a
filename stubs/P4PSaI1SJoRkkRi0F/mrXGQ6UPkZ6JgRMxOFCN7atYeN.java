// Stand-in for Crashlytics' native component proxy (firebase-crashlytics internal): holds the component once it is available.
package P4PSaI1SJoRkkRi0F;

import java.util.concurrent.atomic.AtomicReference;

public final class mrXGQ6UPkZ6JgRMxOFCN7atYeN {
    public final AtomicReference<X389cSQZxQgsn> L9sEygmcjptjG = new AtomicReference<>();
}
