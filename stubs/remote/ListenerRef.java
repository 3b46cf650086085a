// Stand-in for Firestore's call-credentials/header provider reference (firebase-firestore internal).
package remote;

public interface ListenerRef {
}
