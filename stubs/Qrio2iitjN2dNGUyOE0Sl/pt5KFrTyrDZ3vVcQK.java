// Stand-in for Firestore's IndexBackfiller (firebase-firestore internal): its index manager, its local documents and how many
// documents one run may process.
package Qrio2iitjN2dNGUyOE0Sl;

import java.util.function.Supplier;

public final class pt5KFrTyrDZ3vVcQK {
    public final Supplier<ToEkIn0jvdZiV6g> FCTBBKBy5g0;
    public final Supplier<UhXalmiZEsbTdwaXuSLCcgqmsq> N1CYlHQ1NFNvkRqgphjQjT;
    public final int BGSy1duBOdO8;

    public pt5KFrTyrDZ3vVcQK(Supplier<ToEkIn0jvdZiV6g> indexManager, Supplier<UhXalmiZEsbTdwaXuSLCcgqmsq> localDocuments, int maxDocumentsToProcess) {
        this.FCTBBKBy5g0 = indexManager;
        this.N1CYlHQ1NFNvkRqgphjQjT = localDocuments;
        this.BGSy1duBOdO8 = maxDocumentsToProcess;
    }
}
