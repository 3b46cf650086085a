// Stand-in for Appodeal SDK internal com.appodeal.ads.AsyncContext: an element of an async context (type only).
package com.appodeal.ads;

public final class AsyncContext {
    public interface Element {
    }
}
