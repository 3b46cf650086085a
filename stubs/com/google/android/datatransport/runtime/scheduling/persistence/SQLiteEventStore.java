// Stand-in for Firebase datatransport's event store (SQLiteEventStore): counts dropped events per log source and reason; its
// cursor functions.
package com.google.android.datatransport.runtime.scheduling.persistence;

import java.util.HashMap;
import java.util.Map;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public class SQLiteEventStore {
    public final Map<String, Long> dropped = new HashMap<>();

    public void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource) {
        dropped.merge(logSource + "/" + reason, count, Long::sum);
    }

    public interface Function {
        Object apply(Object value);
    }
}
