// Stand-in for a Firebase SDK handler type: a step that yields a value.
package handlers;

public final class HandlerChain {
    public interface Handler {
        Object get();
    }
}
