// Stand-in for a Firebase SDK's pending-operation tracker (internal): an operation finishes its completion source when done.
package com.google.firebase.components;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingOperations {
    public static final class Operation {
        public final TaskCompletionSource<Object> completion = new TaskCompletionSource<>();
    }
}
