// Stand-in for Appodeal SDK internal com.appodeal.ads.services.stack_analytics.crash_hunter.AnrException: an ANR,
// carrying the stalled thread's stack.
package com.appodeal.ads.services.stack_analytics.crash_hunter;

public final class AnrException extends Exception {
    public AnrException(String message, Thread thread) {
        super(message);
        setStackTrace(thread.getStackTrace());
    }
}
