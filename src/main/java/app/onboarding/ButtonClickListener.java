/*
 * Click handler that starts the billing purchase flow for one product through the main activity,
 * handing over the host fragment's current dialog.
 */
package app.onboarding;

import android.view.View;

import com.MyApplication;

import com.android.billingclient.api.ProductDetails;

public final class ButtonClickListener implements View.OnClickListener {

    public final SearchFinishFragment host;
    public final ProductDetails target;

    public ButtonClickListener(SearchFinishFragment host, ProductDetails target) {
        this.host = host;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        host.getClass();
        // host.dialog is read at click time, not when the listener is built.
        MyApplication.instance.mainActivity.launchPurchaseFlow(target, host.dialog);
    }
}
