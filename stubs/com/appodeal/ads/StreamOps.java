// Stand-in for Appodeal SDK internal com.appodeal.ads.StreamOps: a stream hands each value emitted to it to the collectors it
// was given; an on-each stream runs an action on each value of its upstream first; launchIn starts collecting in a scope.
package com.appodeal.ads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class StreamOps {
    public static class Stream<T> {
        private final List<Consumer<? super T>> collectors = new CopyOnWriteArrayList<>();

        void collect(Consumer<? super T> collector) {
            collectors.add(collector);
        }

        void emit(T value) {
            for (Consumer<? super T> collector : collectors) collector.accept(value);
        }
    }

    public static final class OnEachStream<T> extends Stream<T> {
        private final Stream<T> upstream;
        private final Consumer<? super T> action;

        public OnEachStream(Stream<T> upstream, Consumer<? super T> action) {
            this.upstream = upstream;
            this.action = action;
        }

        @Override
        void collect(Consumer<? super T> collector) {
            upstream.collect(value -> {
                action.accept(value);
                collector.accept(value);
            });
        }
    }

    public static final class Launcher {
        public static void launchIn(Stream<?> stream, AsyncTypes.Scope scope) {
            scope.launch(() -> stream.collect(value -> { }));
        }
    }
}
