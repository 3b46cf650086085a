// Stand-in for Appodeal SDK internal com.appodeal.ads.services.ServicesSolutionImpl: the services solution with no
// service behind it: tracked events and requests stay pending; no validation service exists, so no purchase is validated.
package com.appodeal.ads.services;

import com.appodeal.ads.PurchaseValidationListener;
import com.appodeal.ads.inapp.InAppPurchase;
import com.appodeal.ads.inapp.InAppPurchaseValidateCallback;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ServicesSolutionImpl implements ServicesSolution {
    private final ArrayList<String> pendingEvents = new ArrayList<>();

    @Override
    public ArrayList getPendingEvents() {
        return pendingEvents;
    }

    @Override
    public Object validatePurchase(InAppPurchase inAppPurchase, InAppPurchaseValidateCallback callback,
            PurchaseValidationListener listener, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object sendRequest(String name, Map<String, ?> params, Continuation<? super Unit> continuation) {
        pendingEvents.add(name);
        return Unit.INSTANCE;
    }

    @Override
    public Object trackEvent(String category, String name, String label, double value, Continuation<? super Unit> continuation) {
        pendingEvents.add(name);
        return Unit.INSTANCE;
    }
}
