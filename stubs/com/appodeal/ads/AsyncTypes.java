// Stand-in for Appodeal SDK internal com.appodeal.ads.AsyncTypes: a scope runs the work launched in it on its
// context's thread (the main thread).
package com.appodeal.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AsyncTypes {
    public static final class ScopeContext {
        public static final ScopeContext INSTANCE = new ScopeContext(new Handler(Looper.getMainLooper())::post);
        final Executor executor;

        ScopeContext(Executor executor) {
            this.executor = executor;
        }
    }

    public static final class Scope {
        final ScopeContext context;

        Scope(ScopeContext context) {
            this.context = context;
        }

        void launch(Runnable work) {
            context.executor.execute(work);
        }
    }
}
