// Stand-in for Appodeal SDK internal com.appodeal.ads.AsyncEnvironment: its default context element and its scope factory.
package com.appodeal.ads;

public final class AsyncEnvironment {
    public static final class DefaultElement implements AsyncContext.Element {
        public static final DefaultElement INSTANCE = new DefaultElement();
    }

    public static final class ScopeFactory {
        public static AsyncTypes.Scope create(AsyncTypes.ScopeContext context) {
            return new AsyncTypes.Scope(context);
        }
    }
}
