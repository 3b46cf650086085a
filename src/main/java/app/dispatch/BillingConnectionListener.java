/*
 * Only on an OK setup result, three independent queries start: the details of the three coin
 * packs, the subscription's details, and the user's subscription purchases. The two detail answers
 * are moved to the UI thread before they touch the activity's products list and subscription
 * field. The purchases go to a new MultiCallback over a BillingHelper. Nothing orders the three
 * queries, so any of them may answer first.
 */
package app.dispatch;

import com.MainActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Once billing connects: loads the coin packs and the subscription, then the user's subscriptions. */
public final class BillingConnectionListener implements BillingClientStateListener {

    public final MainActivity activity;
    public final String subscriptionId;

    public BillingConnectionListener(MainActivity activity, String subscriptionId) {
        this.activity = activity;
        this.subscriptionId = subscriptionId;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // A failed setup returns with nothing queried and nothing retried; a disconnect is
        // likewise ignored below.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) return;
        List<QueryProductDetailsParams.Product> coins = new ArrayList<>();
        for (String id : Arrays.asList("coins_1", "coins_2", "coins_3")) {
            coins.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(BillingClient.ProductType.INAPP).build());
        }
        activity.billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(coins).build(),
                (r, details) -> activity.runOnUiThread(() -> activity.products.addAll(details)));
        QueryProductDetailsParams.Product sub = QueryProductDetailsParams.Product.newBuilder().setProductId(subscriptionId).setProductType(BillingClient.ProductType.SUBS).build();
        activity.billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(sub)).build(),
                (r, details) -> activity.runOnUiThread(() -> activity.subscription = details.isEmpty() ? null : details.get(0)));
        activity.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                (r, purchases) -> new MultiCallback(new BillingHelper(activity), 0).onPurchasesUpdated(r, purchases));
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
