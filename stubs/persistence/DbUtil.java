// Stand-in for Firebase datatransport's SQLiteEventStore helpers: a function run on the database, and a cursor read that closes it.
package persistence;

import android.database.Cursor;

import executor.DbExecutor;

public final class DbUtil {
    public static final DbExecutor dbExecutor = new DbExecutor();

    public interface SqlFunction {
        Object apply(Object database);
    }

    public interface CursorFunction {
        Object apply(Cursor cursor);
    }

    public static Object readBoolean(Cursor cursor, CursorFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
