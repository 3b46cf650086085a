/*
 * Acts as one of three unrelated callbacks, chosen by the constructor: a Firestore read handler
 * that logs a dropped event once a stored impression count passes a limit, a database function
 * that adds a dropped-event count to a per-source, per-reason table row, or a consumer that runs
 * an Action. All three constructors fill the same three untyped fields with different kinds of
 * object, and each method casts them back. A method must therefore be called only on an instance
 * built by the matching constructor, or the cast throws ClassCastException.
 */
package app.adtracking;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import persistence.DbUtil;
import functions.Functions;
import metrics.ReasonSource;
import actions.Action;
import actions.ExpectedRowCount;
import com.google.firebase.firestore.DocumentSnapshot;
import executor.DbExecutor;

/**
 * Shared callback. Depending on the constructor it records dropped log events,
 * compares a stored impression count with a threshold, or runs an action.
 */
public final class DroppedEventWriter implements OnCompleteListener, DbUtil.SqlFunction, Functions.Consumer {
    public final Object argument;
    public final Object target;
    public final long amount;

    /**
     * Builds the database form used by apply: the log source goes in argument and the reason in
     * target.
     */
    public DroppedEventWriter(long amount, ReasonSource.Reason reason, String logSource) {
        this.argument = logSource;
        this.target = reason;
        this.amount = amount;
    }

    public DroppedEventWriter(Action.Callback callback, Object obj, long amount) {
        this.target = callback;
        this.argument = obj;
        this.amount = amount;
    }

    /**
     * Builds the Firestore form used by onComplete, where amount is the impression threshold.
     */
    public DroppedEventWriter(AdManager adManager, long amount, String logSource) {
        this.target = adManager;
        this.amount = amount;
        this.argument = logSource;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        long impressions;
        AdManager adManager = (AdManager) this.target;
        long threshold = this.amount;
        String logSource = (String) this.argument;
        if (task.isSuccessful()) {
            DocumentSnapshot snapshot = (DocumentSnapshot) task.getResult();
            // A missing document counts as zero impressions, so it can only pass a negative
            // threshold.
            if (snapshot.exists()) {
                Log.d("ADCTR", new StringBuilder("DocumentSnapshot data: ").append(snapshot.getData()).toString());
                impressions = ((Long) snapshot.getData().get("impressions")).longValue();
            } else {
                impressions = 0;
            }
            // The comparison is strict: with a threshold of 5, a stored count of 5 logs nothing
            // and 6 logs the drop.
            if (impressions > threshold) {
                adManager.logDropped(logSource, true);
            }
        } else {
            Log.e("ADCTR", "get failed with ", task.getException());
        }
    }

    /**
     * Ignores all three fields; the Action to run arrives as the argument.
     */
    @Override // functions.Functions.Consumer
    public final void invoke(Object obj) {
        ((Action) obj).run();
    }

    @Override // persistence.DbUtil.SqlFunction
    public final Object apply(Object obj) {
        String logSource = (String) this.argument;
        ReasonSource.Reason reason = (ReasonSource.Reason) this.target;
        long count = this.amount;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        DbExecutor dbexecutor = DbUtil.dbExecutor;
        // Checks for an existing row for this source and reason code. When the read result is
        // false, a new row starts at count; otherwise count is added to the stored total, so
        // repeated calls accumulate (for example, 3 and then 4 gives 7).
        if (!((Boolean) DbUtil.readBoolean(database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", new String[]{logSource, Integer.toString(reason.reasonCode)}), new ExpectedRowCount(3))).booleanValue()) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("log_source", logSource);
            contentValues.put("reason", Integer.valueOf(reason.reasonCode));
            contentValues.put("events_dropped_count", Long.valueOf(count));
            database.insert("log_event_dropped", null, contentValues);
            return null;
        }
        database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + count + " WHERE log_source = ? AND reason = ?", new String[]{logSource, Integer.toString(reason.reasonCode)});
        return null;
    }
}
