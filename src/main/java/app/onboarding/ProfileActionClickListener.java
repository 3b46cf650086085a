package app.onboarding;

import android.view.View;

import com.MyApplication;

import app.billing.Product;

/**
 * Starts a purchase for the product fixed at construction, unlike ChoiceClickListener, which reads
 * the activity's current product.
 */
public final class ProfileActionClickListener implements View.OnClickListener {
    public final SearchFinishFragment owner;
    public final Product target;

    public ProfileActionClickListener(SearchFinishFragment owner, Product target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        SearchFinishFragment owner = this.owner;
        Product target = this.target;
        int DEFAULT_ID = SearchFinishFragment.DEFAULT_INDEX;
        owner.getClass();
        MyApplication.instance.mainActivity.launchPurchaseFlow(target, owner.dialog);
    }
}
