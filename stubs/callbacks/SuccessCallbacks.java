// Stand-in for a Firebase SDK callback type: work run with a value once it is ready.
package callbacks;

public final class SuccessCallbacks {
    public interface Callback {
        void invoke(Object value);
    }
}
