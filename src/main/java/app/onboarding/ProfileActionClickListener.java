/*
 * On click, starts a purchase of the product given at construction and passes the fragment's
 * dialog. Unlike ChoiceClickListener, it reaches the activity through the application's
 * mainActivity field rather than activity.
 */
package app.onboarding;

import android.view.View;

import com.MyApplication;

import com.android.billingclient.api.ProductDetails;

public final class ProfileActionClickListener implements View.OnClickListener {
    public final SearchFinishFragment owner;
    public final ProductDetails target;

    public ProfileActionClickListener(SearchFinishFragment owner, ProductDetails target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        SearchFinishFragment owner = this.owner;
        ProductDetails target = this.target;
        owner.getClass();
        MyApplication.instance.mainActivity.launchPurchaseFlow(target, owner.dialog);
    }
}
