/*
 * Shared zero-argument function that ServicesHolder.implLazy invokes to build the single
 * ServicesSolutionImpl behind both the solution and solutionProvider handles.
 */
package com.appodeal.ads.services;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServicesSolutionImplFactory extends Lambda implements Function0 {
    public static final ServicesSolutionImplFactory INSTANCE = new ServicesSolutionImplFactory();

    public ServicesSolutionImplFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ServicesSolutionImpl();
    }
}
