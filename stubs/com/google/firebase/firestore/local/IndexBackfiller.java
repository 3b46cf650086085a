// Stand-in for Firestore's IndexBackfiller (firebase-firestore internal): its index manager, its local documents and how many
// documents one run may process.
package com.google.firebase.firestore.local;

import java.util.function.Supplier;

public final class IndexBackfiller {
    public final Supplier<IndexManager> indexManagerSupplier;
    public final Supplier<LocalDocumentsView> localDocumentsSupplier;
    public final int maxDocumentsToProcess;

    public IndexBackfiller(Supplier<IndexManager> indexManager, Supplier<LocalDocumentsView> localDocuments, int maxDocumentsToProcess) {
        this.indexManagerSupplier = indexManager;
        this.localDocumentsSupplier = localDocuments;
        this.maxDocumentsToProcess = maxDocumentsToProcess;
    }
}
