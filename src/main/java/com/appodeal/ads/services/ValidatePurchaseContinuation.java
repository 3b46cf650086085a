/*
 * Holds the state of ServicesSolutionImpl.validatePurchase while it is suspended: the value it
 * resumes with, a label for its state machine, and the purchase and callback it needs after
 * resuming.
 */
package com.appodeal.ads.services;

import com.appodeal.ads.inapp.InAppPurchase;
import com.appodeal.ads.inapp.InAppPurchaseValidateCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.appodeal.ads.services.ServicesSolutionImpl", f = "ServicesSolutionImpl.kt", l = {47}, m = "validatePurchase")
public final class ValidatePurchaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ServicesSolutionImpl solution;
    public InAppPurchase purchase;
    public InAppPurchaseValidateCallback callback;

    public ValidatePurchaseContinuation(ServicesSolutionImpl solution, kotlin.coroutines.Continuation<? super ValidatePurchaseContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.solution = solution;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this call as a resume, so validatePurchase can tell
        // this object apart from the continuation of a fresh call.
        this.label |= Integer.MIN_VALUE;
        // Re-enters validatePurchase with this object as its continuation; the other arguments are
        // null, so the resumed call depends on the state held here.
        return this.solution.validatePurchase(null, null, null, this);
    }
}
