// Stand-in for ExoPlayer's listener set (ListenerSet): the event run on each listener, and the event run when a batch of flags is done.
package listeners;

public final class CallbackList {
    public interface Event {
        void invoke(Object listener);
    }

    public interface FinishedEvent {
        void onFinished(Object listener, Flags flags);
    }
}
