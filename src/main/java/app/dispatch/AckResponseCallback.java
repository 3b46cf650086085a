/*
 * Logs the store's response code for a purchase acknowledgement under the tag "BILL". The kind
 * passed in is stored, but onAcknowledgePurchaseResponse never reads it.
 */
package app.dispatch;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

/** Logs the store's answer to a purchase acknowledgement. */
public final class AckResponseCallback implements AcknowledgePurchaseResponseListener {
    public final int kind;

    public AckResponseCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        Log.d("BILL", "Purchase acknowledged: " + result.getResponseCode());
    }
}
