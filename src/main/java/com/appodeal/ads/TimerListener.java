/*
 * Receives a timer's start and end, each with remaining milliseconds.
 */
package com.appodeal.ads;

public interface TimerListener {
    void onStart(long remainingMs);

    void onEnd(long remainingMs);
}
