// Stand-in for a Firebase component provider (firebase-components): supplies a value when asked.
package providers;

public final class ValueProvider {
    public interface Supplier {
        Object get();
    }
}
