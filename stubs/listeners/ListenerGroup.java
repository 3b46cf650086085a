// Stand-in for ExoPlayer's ListenerSet event type: run on each listener of the set.
package listeners;

public final class ListenerGroup {
    public interface Event {
        void invoke(Object listener);
    }
}
