package app.onboarding;

import android.view.View;

import com.MyApplication;

import products.Product;

/**
 * Behaves like ButtonClickListener: each click selects the stored product together with the host's
 * adHelper.
 */
public final class ButtonClickListenerAlt implements View.OnClickListener {

    public final Product target;
    public final SearchFinishFragment host;

    public ButtonClickListenerAlt(SearchFinishFragment finishFragment, Product product) {
        this.host = finishFragment;
        this.target = product;
    }

    @Override
    public final void onClick(View view) {
        final int DEFAULT_STATE = SearchFinishFragment.DEFAULT_INDEX;

        this.host.getClass();
        MyApplication.instance.mainActivity.launchPurchaseFlow(this.target, this.host.dialog);
    }
}
