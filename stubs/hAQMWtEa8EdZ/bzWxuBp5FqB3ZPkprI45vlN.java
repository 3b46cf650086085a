// Stand-in for a Firebase SDK's pending-operation tracker (internal): an operation finishes its completion source when done.
package hAQMWtEa8EdZ;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class bzWxuBp5FqB3ZPkprI45vlN {
    public static final class X389cSQZxQgsn {
        public final TaskCompletionSource<Object> L9sEygmcjptjG = new TaskCompletionSource<>();
    }
}
