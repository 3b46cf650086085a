/*
 * Declares the contract for the services layer: reading pending events, validating an in-app
 * purchase, sending named requests with parameters, and tracking categorized events with a numeric
 * value.
 */
package com.appodeal.ads.services;

import com.appodeal.ads.PurchaseValidationListener;
import com.appodeal.ads.inapp.InAppPurchase;
import com.appodeal.ads.inapp.InAppPurchaseValidateCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ServicesSolution {

    @NotNull
    ArrayList getPendingEvents();

    /**
     * A Kotlin suspend function seen from Java: the trailing Continuation receives the result, and
     * the return value may be the coroutine suspended marker instead of a result.
     */
    @Nullable
    Object validatePurchase(@NotNull InAppPurchase inAppPurchase, @Nullable InAppPurchaseValidateCallback inAppPurchaseValidateCallback, @NotNull PurchaseValidationListener listener, @NotNull Continuation continuation);

    @Nullable
    Object sendRequest(@NotNull String name, @Nullable Map<String, ? extends Object> params, @NotNull Continuation<? super Unit> continuation);

    /**
     * The value parameter is a primitive double, so a caller with no value must still pass a
     * number.
     */
    @Nullable
    Object trackEvent(@Nullable String category, @NotNull String name, @Nullable String label, double value, @NotNull Continuation<? super Unit> continuation);

    /**
     * Callback that receives a list of events in a single handle call.
     */
    interface PendingEventsHandler {

        @Nullable
        Unit handle(@NotNull List events);
    }
}
