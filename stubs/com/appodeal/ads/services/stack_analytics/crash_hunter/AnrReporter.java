// Stand-in for Appodeal SDK internal com.appodeal.ads.services.stack_analytics.crash_hunter.AnrReporter: the ANR
// listener, with the crash reports it adds to.
package com.appodeal.ads.services.stack_analytics.crash_hunter;

import java.util.List;

public final class AnrReporter implements AnrWatcher.AnrListener {
    public final List<String> target;

    public AnrReporter(List<String> target) {
        this.target = target;
    }
}
