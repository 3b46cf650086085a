// Stand-in for Firestore's IndexManager (firebase-firestore internal): collection groups in least-recently-indexed order, each
// with its index offset, and the documents indexed so far.
package Qrio2iitjN2dNGUyOE0Sl;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import tzBjRjn9Bz.SHC4DsGL3hvS2Ado;
import tzBjRjn9Bz.ULyImv5jQAObEA3;
import tzBjRjn9Bz.UhXalmiZEsbTdwaXuSLCcgqmsq;
import tzBjRjn9Bz.ZjmmLyd2VUNrtq36vXy;

public final class ToEkIn0jvdZiV6g {
    public final LinkedHashMap<String, ZjmmLyd2VUNrtq36vXy> groups = new LinkedHashMap<>();
    public final Set<ULyImv5jQAObEA3> indexed = new HashSet<>();

    public void addCollectionGroup(String group) {
        groups.put(group, new ZjmmLyd2VUNrtq36vXy(new SHC4DsGL3hvS2Ado(0), new ULyImv5jQAObEA3(""), -1));
    }

    /** The group indexed longest ago. */
    public String N1CYlHQ1NFNvkRqgphjQjT() {
        return groups.isEmpty() ? null : groups.keySet().iterator().next();
    }

    public ZjmmLyd2VUNrtq36vXy xOHWQtFYhHztjdoOp(String group) {
        return groups.get(group);
    }

    public void BGSy1duBOdO8(Set<Map.Entry<ULyImv5jQAObEA3, UhXalmiZEsbTdwaXuSLCcgqmsq>> documents) {
        for (Map.Entry<ULyImv5jQAObEA3, UhXalmiZEsbTdwaXuSLCcgqmsq> document : documents) indexed.add(document.getKey());
    }

    /** Stores the group's new offset; the group becomes the most recently indexed. */
    public void L9sEygmcjptjG(String group, ZjmmLyd2VUNrtq36vXy offset) {
        groups.remove(group);
        groups.put(group, offset);
    }
}
