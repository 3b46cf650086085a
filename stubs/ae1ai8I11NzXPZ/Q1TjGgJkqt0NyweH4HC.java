// Stand-in for Firebase datatransport's event store (SQLiteEventStore): counts dropped events per log source and reason; its
// cursor functions.
package ae1ai8I11NzXPZ;

import java.util.HashMap;
import java.util.Map;

public class Q1TjGgJkqt0NyweH4HC {
    public final Map<String, Long> dropped = new HashMap<>();

    public void ezdvBUylgOuTW(long count, edHsyR8CgTJhKJKddbVBniW.mrXGQ6UPkZ6JgRMxOFCN7atYeN.X389cSQZxQgsn reason, String logSource) {
        dropped.merge(logSource + "/" + reason, count, Long::sum);
    }

    public interface X389cSQZxQgsn {
        Object apply(Object value);
    }
}
