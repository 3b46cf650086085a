// Stand-in for Google Play Billing (com.android.billingclient:billing): told of purchases made or a flow that ended without one.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
