/*
 * Backs ServicesHolder.solutionProvider with the same implLazy value as solution, so both handles
 * yield one ServicesSolutionImpl, created by whichever is used first.
 */
package com.appodeal.ads.services;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SolutionProviderFactory extends Lambda implements Function0 {
    public static final SolutionProviderFactory INSTANCE = new SolutionProviderFactory();

    public SolutionProviderFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return (ServicesSolutionImpl) ServicesHolder.implLazy.getValue();
    }
}
