// Stand-in for Firebase datatransport's store actions: work to run, and the callback type an action reports to.
package actions;

public interface Action {
    void run();

    interface Callback {
    }
}
