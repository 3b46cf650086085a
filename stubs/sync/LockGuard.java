// Stand-in for Firebase datatransport's SynchronizationGuard: a section run while the store is locked.
package sync;

public final class LockGuard {
    public interface Section {
        Object execute();
    }
}
