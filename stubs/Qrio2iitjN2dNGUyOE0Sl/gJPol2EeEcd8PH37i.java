// Stand-in for Firestore's LocalDocumentsResult (firebase-firestore internal): the documents of one backfill step and the largest
// batch id among their overlays.
package Qrio2iitjN2dNGUyOE0Sl;

import java.util.Map;
import java.util.Set;

import tzBjRjn9Bz.ULyImv5jQAObEA3;
import tzBjRjn9Bz.UhXalmiZEsbTdwaXuSLCcgqmsq;

public final class gJPol2EeEcd8PH37i {
    public final int MGMvPpCzEwTWwK;
    public final Set<Map.Entry<ULyImv5jQAObEA3, UhXalmiZEsbTdwaXuSLCcgqmsq>> L9sEygmcjptjG;

    private gJPol2EeEcd8PH37i(int batchId, Map<ULyImv5jQAObEA3, UhXalmiZEsbTdwaXuSLCcgqmsq> documents) {
        this.MGMvPpCzEwTWwK = batchId;
        this.L9sEygmcjptjG = documents.entrySet();
    }

    public static gJPol2EeEcd8PH37i MGMvPpCzEwTWwK(int batchId, Map<ULyImv5jQAObEA3, UhXalmiZEsbTdwaXuSLCcgqmsq> documents) {
        return new gJPol2EeEcd8PH37i(batchId, documents);
    }
}
