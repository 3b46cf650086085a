/*
 * Detects Application Not Responding states with a background thread that polls the main thread.
 * Each cycle posts tickRunnable to the main looper only when the shared ticks counter equals
 * defaultFlag, then adds timeoutMs and sleeps. A responsive main thread runs the runnable, which
 * resets the counter. If the counter is still raised after the sleep and nothing has been
 * reported, ActivityManager is asked whether a process is NOT_RESPONDING before an AnrException
 * carrying the main thread goes to reportException. The loop ends when the thread is interrupted
 * or stopped is true.
 */
package com.appodeal.ads.services.stack_analytics.crash_hunter

import android.app.ActivityManager
import android.content.Context
import android.os.Debug
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.appodeal.ads.services.stack_analytics.StackAnalyticsService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

class AnrWatcher(
    val context: Context,
    reporter: AnrReporter
) : Thread() {
    var stopped = false

    val timeoutMs = 5000L

    val listener: AnrListener = reporter

    val uiHandler = Handler(Looper.getMainLooper())
    var ticks = AtomicLong(defaultFlag.toLong())
    val reported = AtomicBoolean(false)

    // Posted to the main thread; resets the counter to show the UI thread is responsive.
    val tickRunnable = Runnable {
        ticks.set(defaultFlag.toLong())
        reported.set(false)
    }

    override fun run() {
        name = "ANR-Watcher"

        runCatching {
            while (!isInterrupted && !stopped) {
                // Example: ticks at 0 posts the runnable and becomes 5000. If it is still 5000
                // after sleeping, the next cycle skips posting, since the runnable is already
                // queued, and raises it to 10000.
                val needPost = ticks.get() == defaultFlag.toLong()
                ticks.addAndGet(timeoutMs)
                if (needPost) uiHandler.post(tickRunnable)

                try {
                    sleep(timeoutMs)
                } catch (e: InterruptedException) {
                    currentThread().interrupt()
                    return
                }

                if (isInterrupted || stopped) return

                if (!(ticks.get() == defaultFlag.toLong() || reported.get())) {
                    if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
                        if (StackAnalyticsService.Logging.isEnabled) {
                            Log.d(
                                "StackAnalytics",
                                "Crash [AnrWatcher] An ANR was detected but ignored because the debugger is connected."
                            )
                        }
                    } else {
                        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                        // With no NOT_RESPONDING process the loop continues without setting
                        // reported, so the check repeats on the next cycle.
                        activityManager.processesInErrorState?.firstOrNull {
                            it.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
                        } ?: continue

                        if (StackAnalyticsService.Logging.isEnabled) {
                            Log.d("StackAnalytics", "Crash [AnrWatcher] Raising ANR")
                        }
                        val exception = AnrException("Application Not Responding for at least $timeoutMs ms.", uiHandler.looper.thread)
                        val anrReporter = listener as AnrReporter
                        reportException(anrReporter.target, exception)
                    }
                    reported.set(true)
                }
            }
        }.onFailure { Log.d("StackAnalytics", "Exception", it) }
    }

    companion object {
        const val defaultFlag = 0
    }

    interface AnrListener

}
