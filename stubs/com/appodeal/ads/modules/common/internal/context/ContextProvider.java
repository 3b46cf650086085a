// Stand-in for Appodeal SDK internal com.appodeal.ads.modules.common.internal.context.ContextProvider: gives the
// stream of top activities.
package com.appodeal.ads.modules.common.internal.context;

import android.app.Activity;

import com.appodeal.ads.StreamOps;

public interface ContextProvider {
    StreamOps.Stream<Activity> getTopActivityFlow();
}
