// Stand-in for a Firebase datatransport cursor check: whether the query found at least one row.
package actions;

import android.database.Cursor;

import persistence.DbUtil;

public final class ExpectedRowCount implements DbUtil.CursorFunction {
    public final int kind;

    public ExpectedRowCount(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Cursor cursor) {
        return cursor.moveToNext();
    }
}
