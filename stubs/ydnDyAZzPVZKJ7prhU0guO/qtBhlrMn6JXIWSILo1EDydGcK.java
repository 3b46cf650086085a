// Stand-in for Firestore's PatchMutation (firebase-firestore internal): a change to some fields, applied over the stored document.
package ydnDyAZzPVZKJ7prhU0guO;

public final class qtBhlrMn6JXIWSILo1EDydGcK {
}
