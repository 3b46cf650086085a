/*
 * Handles a tap that spends coins to unlock one search result. Without an active subscription, if
 * the cost would take the balance below zero, it builds and shows an in-app purchase dialog
 * through the adapter's fragment and stops there. Otherwise it deducts the cost when not
 * subscribed and marks the user invited. It then saves the shared app data held on the main
 * activity, swaps the row's action button for the checkmark, and reloads the avatar through
 * Picasso with the given transformation.
 */
package app.search;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.model.InvitableUser;
import app.onboarding.ButtonClickListener;
import app.onboarding.ButtonClickListenerAlt;
import app.onboarding.ChoiceClickListener;
import app.onboarding.FinishSearchClickListener;
import app.onboarding.ProfileActionClickListener;
import app.onboarding.SearchFinishFragment;
import app.transform.RoundedCornersTransformation;
import app.util.AvatarFactory;
import app.util.AppUtils;
import app.util.CircleTransformation;

import com.MainActivity;
import com.MyApplication;
import com.model.keep.MyAppData;

import java.text.NumberFormat;
import java.util.Iterator;

import omegle.chat.random.video.omega.free.dating.R;

public final class PhotoUnlockClickListener implements View.OnClickListener {
    public final InvitableUser user;
    public final Button actionButton;
    public final CircleTransformation callback;
    public final RecyclerView.ViewHolder holder;
    public final SearchResultAdapter parent;
    /**
     * Coins charged for this unlock. With a cost of 50, a balance of 30 gives -20 and opens the
     * purchase dialog, while a balance of 50 gives 0 and unlocks.
     */
    public final int coinCost;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int cost = this.coinCost;
        SearchResultAdapter purchaseAdapter = parent;
        MainActivity mainActivity = purchaseAdapter.activity;
        // Not enough coins: offer the in-app purchase dialog instead of unlocking
        if (!mainActivity.subscriptionActive && mainActivity.appData.getCoins() - cost < 0) {
            MyApplication myApplication = MyApplication.instance;
            SearchFinishFragment searchFinishFragment = purchaseAdapter.fragment;
            searchFinishFragment.getClass();
            // If the main activity is finishing, no dialog is shown, but the click still returns
            // below without charging or unlocking.
            if (!myApplication.mainActivity.isFinishing()) {
                myApplication.analytics.logEvent(null, "IAP_DIALOG_SHOWN");
                View inflate = LayoutInflater.from(searchFinishFragment.getContext()).inflate(R.layout.dialog_iap, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(myApplication.mainActivity);
                builder.setView(inflate);
                // The dialog is kept in the fragment's field, replacing any earlier reference
                // there. The listeners built below receive the fragment, not the dialog.
                searchFinishFragment.dialog = builder.create();
                searchFinishFragment.dialog.show();
                inflate.findViewById(R.id.btnDialogIapClose).setOnClickListener(new FinishSearchClickListener(searchFinishFragment, 1));
                inflate.findViewById(R.id.btnRewardedAd).setOnClickListener(new ChoiceClickListener(searchFinishFragment, 0));
                // The rewarded-ad label is fixed at 100 and formatted with the default locale's
                // number grouping.
                Long rewardedPoints = 100L;
                ((TextView) inflate.findViewById(R.id.txtRewardedAdPoints)).setText(NumberFormat.getInstance().format(rewardedPoints));
                // One try covers every product lookup. An exception, such as from a product whose
                // getOneTimePurchaseOfferDetails returns null, skips the remaining buttons and is
                // logged, and the dialog stays shown, partly filled.
                try {
                    // Each pack button is made visible only when its product id resolves. An
                    // unresolved id leaves that button as the layout defines it.
                    ProductDetails coins1Product = myApplication.mainActivity.findProductById("coins_1");
                    if (coins1Product != null) {
                        View coins1Button = inflate.findViewById(R.id.btnCoins1);
                        coins1Button.setVisibility(View.VISIBLE);
                        coins1Button.setOnClickListener(new ButtonClickListener(searchFinishFragment, coins1Product));
                        ((TextView) inflate.findViewById(R.id.txtCoins1Price)).setText(coins1Product.getOneTimePurchaseOfferDetails().getFormattedPrice());
                        ((TextView) inflate.findViewById(R.id.txtCoins1Points)).setText(NumberFormat.getInstance().format(Long.valueOf(myApplication.mainActivity.coinsLevel1)));
                    }
                    ProductDetails coins2Product = myApplication.mainActivity.findProductById("coins_2");
                    if (coins2Product != null) {
                        View coins2Button = inflate.findViewById(R.id.btnCoins2);
                        coins2Button.setVisibility(View.VISIBLE);
                        coins2Button.setOnClickListener(new ButtonClickListenerAlt(searchFinishFragment, coins2Product));
                        ((TextView) inflate.findViewById(R.id.txtCoins2Price)).setText(coins2Product.getOneTimePurchaseOfferDetails().getFormattedPrice());
                        ((TextView) inflate.findViewById(R.id.txtCoins2Points)).setText(NumberFormat.getInstance().format(Long.valueOf(myApplication.mainActivity.coinsLevel2)));
                    }
                    ProductDetails coins3Product = myApplication.mainActivity.findProductById("coins_3");
                    if (coins3Product != null) {
                        View coins3Button = inflate.findViewById(R.id.btnCoins3);
                        coins3Button.setVisibility(View.VISIBLE);
                        coins3Button.setOnClickListener(new ProfileActionClickListener(searchFinishFragment, coins3Product));
                        ((TextView) inflate.findViewById(R.id.txtCoins3Price)).setText(coins3Product.getOneTimePurchaseOfferDetails().getFormattedPrice());
                        ((TextView) inflate.findViewById(R.id.txtCoins3Points)).setText(NumberFormat.getInstance().format(Long.valueOf(myApplication.mainActivity.coinsLevel3)));
                    }
                    // The subscription row is filled only when the activity holds subscription
                    // product details.
                    if (myApplication.mainActivity.subscription != null) {
                        View subscriptionButton = inflate.findViewById(R.id.btnSub);
                        subscriptionButton.setVisibility(View.VISIBLE);
                        inflate.findViewById(R.id.txtSubDiclaimer).setVisibility(View.VISIBLE);
                        subscriptionButton.setOnClickListener(new ChoiceClickListener(searchFinishFragment, 1));
                        boolean hasFreeTrial = false;
                        String price = "";
                        // Every pricing phase of every offer is scanned. A zero-micros phase sets
                        // the trial flag, and each priced phase overwrites price, so the last
                        // priced phase wins. For a free phase followed by one of 4,990,000 micros,
                        // hasFreeTrial is true and price holds that second phase's formatted
                        // string.
                        Iterator<ProductDetails.SubscriptionOfferDetails> offers = myApplication.mainActivity.subscription.getSubscriptionOfferDetails().iterator();
                        while (offers.hasNext()) {
                            Iterator<ProductDetails.PricingPhase> phases = offers.next().getPricingPhases().getPricingPhaseList().iterator();
                            while (phases.hasNext()) {
                                ProductDetails.PricingPhase phase = phases.next();
                                // a zero-priced phase marks a free trial
                                if (phase.getPriceAmountMicros() == 0) {
                                    hasFreeTrial = true;
                                } else {
                                    price = phase.getFormattedPrice();
                                }
                            }
                        }
                        // If no priced phase exists, price stays empty and the text begins with
                        // the slash.
                        String format = String.format("%s/%s", price, searchFinishFragment.getString(R.string.dialog_sub_frequency));
                        ((TextView) inflate.findViewById(R.id.txtSubPrice)).setText(format);
                        ((TextView) inflate.findViewById(R.id.txtSubPoints)).setText(R.string.dialog_sub_coins);
                        // With a trial, the full "price/frequency" string moves into the trial
                        // details text, and the price view shows the try-free label in capitals.
                        if (hasFreeTrial) {
                            TextView textView = (TextView) inflate.findViewById(R.id.txtSubFreeTrial);
                            textView.setText(String.format(searchFinishFragment.getString(R.string.dialog_sub_try_free_details), format));
                            textView.setVisibility(View.VISIBLE);
                            ((TextView) inflate.findViewById(R.id.txtSubPrice)).setAllCaps(true);
                            ((TextView) inflate.findViewById(R.id.txtSubPrice)).setText(R.string.dialog_sub_try_free);
                        }
                    }
                } catch (Exception ex) {
                    // String.valueOf turns a null exception message into the text "null", so Log.e
                    // always gets a string.
                    Log.e("DIALOG_IAP", String.valueOf(ex.getMessage()));
                }
            }
            return;
        }

        // Coins are deducted and saved only without an active subscription, mirroring the check
        // above.
        if (!mainActivity.subscriptionActive) {
            // The balance check above guarantees this subtraction leaves zero or more coins. The
            // data is saved through both the activity's data store and AppUtils.
            MyAppData oldAppData = mainActivity.appData;
            oldAppData.setCoins(oldAppData.getCoins() - cost);
            mainActivity.dataStore.store.save(mainActivity.appData);
            AppUtils.saveAppData(mainActivity, mainActivity.appData);
        }
        // The user is marked invited before the following save, so the stored data includes the
        // flag.
        this.user.setInvited(true);
        // Saves app data after marking the user invited. With an active subscription, this is the
        // only save.
        AppUtils.saveAppData(parent.activity, parent.activity.appData);
        // holder must be a SearchResultViewHolder; any other type throws ClassCastException here,
        // after coins have already been deducted and saved.
        final SearchResultAdapter.SearchResultViewHolder viewHolder = (SearchResultAdapter.SearchResultViewHolder) holder;
        viewHolder.checkboxImage.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE, so the button gives up its space in the row.
        actionButton.setVisibility(View.GONE);

        // The same generated avatar serves as both placeholder and error image. fit and centerCrop
        // scale the photo to the view's bounds, and the transformations run in the order added:
        // first rounded corners with the argument 20, then the CircleTransformation passed in.
        RequestCreator build = Picasso.get().load(user.getPhoto());
        build.placeholder(AvatarFactory.createCircleAvatar(parent.fragment.getActivity(), 7));
        build.error(AvatarFactory.createCircleAvatar(parent.fragment.getActivity(), 7));
        build.fit();
        build.centerCrop();
        build.transform(new RoundedCornersTransformation(parent.fragment.getActivity(), 20));
        build.transform(callback);
        // The null callback means nothing runs when the load succeeds or fails.
        build.into(viewHolder.avatarImage, null);
    }

    /**
     * The row's user, view holder, button and transformation are captured per listener, so each
     * row needs its own instance.
     */
    public PhotoUnlockClickListener(
            SearchResultAdapter parent,
            int coinCost,
            InvitableUser invitableUser,
            RecyclerView.ViewHolder viewHolder,
            Button actionButton,
            CircleTransformation circleTransformation) {
        this.parent = parent;
        this.coinCost = coinCost;
        user = invitableUser;
        holder = viewHolder;
        this.actionButton = actionButton;
        callback = circleTransformation;
    }
}
