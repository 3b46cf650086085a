// Stand-in for Appodeal SDK internal com.appodeal.ads.services.stack_analytics.crash_hunter.reportException (a Kotlin
// top-level function): adds the exception's report (its stack trace) to the target's crash reports.
package com.appodeal.ads.services.stack_analytics.crash_hunter

fun reportException(target: MutableList<String>, e: Throwable) {
    synchronized(target) { target.add(e.stackTraceToString()) }
}
