// Stand-in for the analytics-connector registrar used before the real one is available (firebase internal): it keeps the handlers.
package mDcT56H9PWn3jrLFVq0e8VoP;

import java.util.ArrayList;
import java.util.List;

public final class mrXGQ6UPkZ6JgRMxOFCN7atYeN implements ZjmmLyd2VUNrtq36vXy {
    public final List<X389cSQZxQgsn> handlers = new ArrayList<>();

    @Override
    public void MGMvPpCzEwTWwK(X389cSQZxQgsn handler) {
        handlers.add(handler);
    }
}
