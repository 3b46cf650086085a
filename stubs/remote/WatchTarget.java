// Stand-in for Firestore's watch stream target (firebase-firestore internal): what the stream listens to.
package remote;

public class WatchTarget {
}
