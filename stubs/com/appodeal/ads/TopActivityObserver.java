// Stand-in for Appodeal SDK internal com.appodeal.ads.TopActivityObserver: watches the provider's top-activity stream
// in its scope; its collector keeps the newest top activity.
package com.appodeal.ads;

import android.app.Activity;

import com.appodeal.ads.modules.common.internal.context.ContextProvider;

import java.util.function.Consumer;

import kotlin.coroutines.Continuation;

public final class TopActivityObserver {
    public final AsyncTypes.Scope scope;
    public final ContextProvider activityProvider;
    volatile Activity topActivity;

    public TopActivityObserver(AsyncTypes.Scope scope, ContextProvider activityProvider) {
        this.scope = scope;
        this.activityProvider = activityProvider;
    }

    public static final class ActivityCollector implements Consumer<Activity> {
        private final TopActivityObserver observer;

        public ActivityCollector(TopActivityObserver observer, Continuation<?> completion) {
            this.observer = observer;
        }

        @Override
        public void accept(Activity activity) {
            observer.topActivity = activity;
        }
    }
}
