// Stand-in for Firebase Messaging's GmsRpc (firebase-messaging internal): the RPC whose response bundle the callback reads.
package messaging;

public final class MessagingRpc {
}
