// Stand-in for Firestore's LocalDocumentsView (firebase-firestore internal): the cached documents and the local overlays (pending
// writes) of each collection group.
package Qrio2iitjN2dNGUyOE0Sl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import tzBjRjn9Bz.ULyImv5jQAObEA3;
import tzBjRjn9Bz.ZjmmLyd2VUNrtq36vXy;
import tzBjRjn9Bz.sIkCotRUsVUYdBbLp0;
import tzBjRjn9Bz.w8haQrj6UYWkOcw2kWh;
import ydnDyAZzPVZKJ7prhU0guO.IQaTABfBAHjRLcdad7v;

public final class UhXalmiZEsbTdwaXuSLCcgqmsq {
    public final Documents MGMvPpCzEwTWwK = new Documents();
    public final Overlays FCTBBKBy5g0 = new Overlays();

    /** The remote document cache. */
    public static final class Documents {
        public final Map<ULyImv5jQAObEA3, w8haQrj6UYWkOcw2kWh> documents = new TreeMap<>();

        /** The group's documents after the offset, oldest read first, at most limit. */
        public Map<ULyImv5jQAObEA3, w8haQrj6UYWkOcw2kWh> BGSy1duBOdO8(String group, ZjmmLyd2VUNrtq36vXy offset, int limit) {
            List<w8haQrj6UYWkOcw2kWh> after = new ArrayList<>();
            for (w8haQrj6UYWkOcw2kWh document : documents.values()) {
                if (document.key.collectionGroup().equals(group) && sIkCotRUsVUYdBbLp0.X389cSQZxQgsn.FCTBBKBy5g0(document).compareTo(offset) > 0) {
                    after.add(document);
                }
            }
            after.sort((a, b) -> sIkCotRUsVUYdBbLp0.X389cSQZxQgsn.FCTBBKBy5g0(a).compareTo(sIkCotRUsVUYdBbLp0.X389cSQZxQgsn.FCTBBKBy5g0(b)));
            Map<ULyImv5jQAObEA3, w8haQrj6UYWkOcw2kWh> found = new LinkedHashMap<>();
            for (w8haQrj6UYWkOcw2kWh document : after.subList(0, Math.min(limit, after.size()))) found.put(document.key, document);
            return found;
        }

        public w8haQrj6UYWkOcw2kWh N1CYlHQ1NFNvkRqgphjQjT(ULyImv5jQAObEA3 key) {
            w8haQrj6UYWkOcw2kWh document = documents.get(key);
            return document != null ? document : w8haQrj6UYWkOcw2kWh.umtIfC1Tk9A9WFBo2sbyacRPcY(key);
        }
    }

    /** The overlay cache. */
    public static final class Overlays {
        public final List<IQaTABfBAHjRLcdad7v> overlays = new ArrayList<>();

        /** The group's overlays of batches after sinceBatchId, in batch order, at most count. */
        public Map<ULyImv5jQAObEA3, IQaTABfBAHjRLcdad7v> MGMvPpCzEwTWwK(int sinceBatchId, int count, String group) {
            Map<ULyImv5jQAObEA3, IQaTABfBAHjRLcdad7v> found = new LinkedHashMap<>();
            overlays.stream().filter(o -> o.L9sEygmcjptjG() > sinceBatchId && o.MGMvPpCzEwTWwK().collectionGroup().equals(group))
                    .sorted((a, b) -> Integer.compare(a.L9sEygmcjptjG(), b.L9sEygmcjptjG())).limit(count)
                    .forEach(o -> found.put(o.MGMvPpCzEwTWwK(), o));
            return found;
        }
    }

    /** Adds the stored overlays of the given documents that the map lacks. */
    public void xOHWQtFYhHztjdoOp(Map<ULyImv5jQAObEA3, IQaTABfBAHjRLcdad7v> overlays, Set<ULyImv5jQAObEA3> keys) {
        for (IQaTABfBAHjRLcdad7v overlay : FCTBBKBy5g0.overlays) {
            if (keys.contains(overlay.MGMvPpCzEwTWwK())) overlays.putIfAbsent(overlay.MGMvPpCzEwTWwK(), overlay);
        }
    }

    /** The documents as the local view shows them, each once. */
    public Map<ULyImv5jQAObEA3, tzBjRjn9Bz.UhXalmiZEsbTdwaXuSLCcgqmsq> MGMvPpCzEwTWwK(Map<ULyImv5jQAObEA3, w8haQrj6UYWkOcw2kWh> documents,
            Map<ULyImv5jQAObEA3, IQaTABfBAHjRLcdad7v> overlays, Set<ULyImv5jQAObEA3> existenceStateChanged) {
        return new LinkedHashMap<>(documents);
    }
}
