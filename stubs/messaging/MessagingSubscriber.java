// Stand-in for Firebase Messaging's TopicsSubscriber (firebase-messaging internal): syncs topic subscriptions when some are pending.
package messaging;

import java.util.ArrayDeque;
import java.util.Queue;

public final class MessagingSubscriber {
    public final Queue<String> pendingOperations = new ArrayDeque<>();
    public int syncs;

    public void startSyncIfNeeded() {
        if (!pendingOperations.isEmpty()) syncs++;
    }
}
