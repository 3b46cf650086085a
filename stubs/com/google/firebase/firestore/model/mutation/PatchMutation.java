// Stand-in for Firestore's PatchMutation (firebase-firestore internal): a change to some fields, applied over the stored document.
package com.google.firebase.firestore.model.mutation;

public final class PatchMutation {
}
