/*
 * Holds one shared observer of the top activity, built from an async scope and the default context
 * provider. Calling subscribeTopActivity collects the provider's top-activity stream inside that
 * scope, so each emitted activity reaches the observer's collector.
 */
package com.appodeal.ads;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public final class ActivityTracker implements TopActivitySubscriber {

    @NotNull
    public static final ActivityTracker INSTANCE = new ActivityTracker();

    public final TopActivityObserver tracker;

    public ActivityTracker() {
        // The value is not used; reading it makes sure the element is initialised before the scope is built.
        AsyncContext.Element defaultElement = AsyncEnvironment.DefaultElement.INSTANCE;
        AsyncTypes.Scope scope = AsyncEnvironment.ScopeFactory.create(AsyncTypes.ScopeContext.INSTANCE);
        tracker = new TopActivityObserver(
                scope,
                com.appodeal.ads.context.DefaultContextProvider.INSTANCE
        );
    }

    @Override
    public final void subscribeTopActivity() {
        TopActivityObserver observer = tracker;
        StreamOps.Stream<Activity> topActivityFlow = observer.activityProvider.getTopActivityFlow();
        TopActivityObserver.ActivityCollector collector = new TopActivityObserver.ActivityCollector(observer, null);
        // Collection runs in the observer's scope rather than this call's, so it outlives the
        // call; every call launches another collection.
        StreamOps.Launcher.launchIn(new StreamOps.OnEachStream(topActivityFlow, collector), observer.scope);
    }
}
