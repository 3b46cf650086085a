/*
 * Resolves ServicesHolder.solution by returning the value held by implLazy, so this handle never
 * builds a second ServicesSolutionImpl.
 */
package com.appodeal.ads.services;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SolutionFactory extends Lambda implements Function0 {
    public static final SolutionFactory INSTANCE = new SolutionFactory();

    public SolutionFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return (ServicesSolutionImpl) ServicesHolder.implLazy.getValue();
    }
}
