// Stand-in for Appodeal SDK internal com.appodeal.ads.context.DefaultContextProvider: the shared context provider and
// its top-activity stream.
package com.appodeal.ads.context;

import android.app.Activity;

import com.appodeal.ads.StreamOps;
import com.appodeal.ads.modules.common.internal.context.ContextProvider;

public final class DefaultContextProvider implements ContextProvider {
    public static final DefaultContextProvider INSTANCE = new DefaultContextProvider();
    private final StreamOps.Stream<Activity> topActivityFlow = new StreamOps.Stream<>();

    @Override
    public StreamOps.Stream<Activity> getTopActivityFlow() {
        return topActivityFlow;
    }
}
