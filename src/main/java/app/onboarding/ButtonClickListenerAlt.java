/*
 * Click handler that launches the purchase flow for the product it was built with, passing the
 * finish fragment's dialog. It behaves like ButtonClickListener, with its fields declared in the
 * other order.
 */
package app.onboarding;

import android.view.View;

import com.MyApplication;

import com.android.billingclient.api.ProductDetails;

public final class ButtonClickListenerAlt implements View.OnClickListener {

    public final ProductDetails target;
    public final SearchFinishFragment host;

    public ButtonClickListenerAlt(SearchFinishFragment finishFragment, ProductDetails product) {
        this.host = finishFragment;
        this.target = product;
    }

    @Override
    public final void onClick(View view) {
        this.host.getClass();
        MyApplication.instance.mainActivity.launchPurchaseFlow(this.target, this.host.dialog);
    }
}
