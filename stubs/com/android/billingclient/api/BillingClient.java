// Stand-in for Google Play Billing (com.android.billingclient:billing): connects at once; product details come from
// products.json beside this class; a purchase flow ends as if the user cancelled (unpaid); no purchase exists unless a test
// adds one with deliverPurchaseForTest. Answers reach the listeners on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BillingClient {
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_UNAVAILABLE = 4;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private static Map<String, ProductDetails> catalog;
    private static BillingClient lastBuilt;
    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Purchase> purchases = new ArrayList<>();
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here, unlike the Play Billing library, which uses it to bind to the
     * Play Store billing service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Has no effect in this stub; in the library it turns on support for pending purchases.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return lastBuilt = new BillingClient(listener);
        }
    }

    /**
     * For tests only: the user has bought this purchase, e.g. new Purchase("{\"productIds\":[\"subscription_1\"],
     * \"purchaseToken\":\"token1\",\"purchaseState\":0,\"acknowledged\":false}", ""). The last client built owns it from now
     * on and tells its listener (OK, [purchase]).
     */
    public static void deliverPurchaseForTest(Purchase purchase) {
        BillingClient client = lastBuilt;
        client.purchases.add(purchase);
        client.main.post(() -> client.listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), new ArrayList<>(Collections.singletonList(purchase))));
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        // Setup here never fails and onBillingServiceDisconnected is never called, unlike the
        // library, where setup can fail and a lost connection is reported there.
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    /** The details of the asked products that the catalog holds with the asked type. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            ProductDetails details = catalog().get(product.productId);
            if (ready && details != null && details.getProductType().equals(product.productType)) {
                found.add(details);
            }
        }
        BillingResult result = result(BillingResponseCode.OK);
        main.post(() -> responseListener.onProductDetailsResponse(result, found));
    }

    /** No store to pay in: the flow ends as if the user backed out, and nothing is bought. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        for (BillingFlowParams.ProductDetailsParams product : params.products) {
            if (!catalog().containsKey(product.productDetails.getProductId())) {
                return result(BillingResponseCode.ITEM_UNAVAILABLE);
            }
        }
        BillingResult result = result(BillingResponseCode.OK);
        if (result.getResponseCode() == BillingResponseCode.OK) {
            main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), new ArrayList<>()));
        }
        return result;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        for (int i = 0; i < purchases.size(); i++) {
            if (purchases.get(i).getPurchaseToken().equals(params.getPurchaseToken())) {
                purchases.set(i, purchases.get(i).acknowledged());
                code = BillingResponseCode.OK;
            }
        }
        BillingResult result = result(code);
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }

    /** The purchases owned whose products have the asked type. */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : purchases) {
            ProductDetails details = catalog().get(purchase.getProducts().get(0));
            if (ready && details != null && details.getProductType().equals(params.productType)) {
                owned.add(purchase);
            }
        }
        BillingResult result = result(BillingResponseCode.OK);
        main.post(() -> responseListener.onQueryPurchasesResponse(result, owned));
    }

    private BillingResult result(int code) {
        return ready ? new BillingResult(code) : new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
    }

    private static synchronized Map<String, ProductDetails> catalog() {
        if (catalog == null) {
            catalog = new HashMap<>();
            try (InputStream in = BillingClient.class.getResourceAsStream("products.json")) {
                JSONArray products = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                for (int i = 0; i < products.length(); i++) {
                    ProductDetails details = new ProductDetails(products.getJSONObject(i));
                    catalog.put(details.getProductId(), details);
                }
            } catch (Exception e) {
                throw new IllegalStateException("products.json unreadable", e);
            }
        }
        return catalog;
    }
}
