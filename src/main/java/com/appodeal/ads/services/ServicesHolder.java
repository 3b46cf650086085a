/*
 * Keeps process-wide lazy handles to the services layer; solution and solutionProvider both
 * resolve through implLazy, so they share one ServicesSolutionImpl instance.
 */
package com.appodeal.ads.services;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class ServicesHolder {

    @NotNull
    public static final Lazy solution = LazyKt.lazy(SolutionFactory.INSTANCE);

    @NotNull
    public static final Lazy solutionProvider = LazyKt.lazy(SolutionProviderFactory.INSTANCE);

    @NotNull
    public static final Lazy implLazy = LazyKt.lazy(ServicesSolutionImplFactory.INSTANCE);

    @NotNull
    public static ServicesSolution getSolution() {
        // The first call creates the shared implementation through implLazy, and later calls
        // return the cached one.
        return (ServicesSolution) solution.getValue();
    }
}
