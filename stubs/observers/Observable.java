// Stand-in for an SDK observable's observer type: told each new value.
package observers;

public final class Observable {
    public interface Observer {
        void invoke(Object value);
    }
}
