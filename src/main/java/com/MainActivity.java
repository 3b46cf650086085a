/*
 * Starts the app and hosts every screen. onCreate registers this activity with the application,
 * builds the billing client and fetches remote config. Its completion leads to continueStartup.
 * That method builds an already-complete start-up task from the stored settings and device
 * country, and then runs the launch task. The first screen is chosen from stored settings and app
 * data in a fixed order. The coin and purchase helpers work on fields that the billing listeners
 * fill.
 */
package com;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.model.keep.MyAppData;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.adtracking.TrackingDialog;
import app.dispatch.BillingHelper;
import app.dispatch.CallbackDispatcher;
import app.dispatch.LaunchHost;
import app.dispatch.LaunchTask;
import app.dispatch.MultiCallback;
import app.dispatch.ProfileResetClickListener;
import app.onboarding.DailyBonusFragment;
import app.onboarding.IntroFragment;
import app.onboarding.PrivacyDisclosureFragment;
import app.onboarding.SearchFinishFragment;
import app.onboarding.SearchFragment;
import app.util.AppUtils;
import app.util.ConfigLookup;
import app.util.NotificationHelper;
import omegle.chat.random.video.omega.free.dating.R;
import region.RegionResult;
import region.RegionViewModel;

/**
 * Hosts every screen. The start: remote config fetched, then the start-up task (first launch,
 * country) loads the user's data, then the launch task sets the layout and the ad session, and
 * the first screen opens.
 */
public class MainActivity extends AppCompatActivity {

    public MyAppData appData = new MyAppData();
    public RegionViewModel dataStore;
    public JSONObject extraData = new JSONObject();
    public boolean isFirstLaunch;
    public boolean safeMode;
    public boolean smEnabled;
    public String region;
    // storeProfiles: the profile is kept in Firestore.
    public boolean profilesStored;
    public int regularInvitationPrice;
    public int vipInvitationPrice;
    // Coins granted by coins_1, coins_2 and coins_3.
    public int coinsLevel1;
    public int coinsLevel2;
    public int coinsLevel3;
    public BillingClient billingClient;
    public boolean subscriptionActive;
    public ProductDetails subscription;
    /**
     * Filled by the billing listener's coin-pack query; findProductById searches it.
     */
    public final List<ProductDetails> products = new ArrayList<>();
    /**
     * StorePageCallback sets it to whether the store page answered 404, and leaves it unchanged
     * when the request fails.
     */
    public boolean forceRedirect;
    public boolean appDataCollection;
    // A profile is shown and no search or countdown runs.
    public boolean hasProfile;
    private boolean restart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three application references point at this activity, and the ad manager and user
        // repository read mainActivity.
        MyApplication.instance.mainActivity = MyApplication.instance.activity = MyApplication.instance.currentActivity = this;
        // A saved state means the activity was recreated; the launch task receives this.
        restart = savedInstanceState != null;
        // Purchase updates go to a MultiCallback over a BillingHelper; the client is built here
        // but not connected.
        billingClient = BillingClient.newBuilder(this).setListener(new MultiCallback(new BillingHelper(this), 0)).enablePendingPurchases().build();
        ((FirebaseRemoteConfig) MyApplication.instance.remoteConfig).fetchAndActivate().addOnCompleteListener(new MultiCallback(this, 0));
    }

    /** After the remote config: the start-up task, then the launch task. */
    public void continueStartup() {
        // Only the value 1 turns collection on; the default 0 and any other value leave it off.
        appDataCollection = ConfigLookup.getLong(MyApplication.instance.remoteConfig, "appDataCollection", 0L) == 1;
        SharedPreferences settings = getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);
        // First launch means the settings hold no app data under MyAppData's class name. The task
        // is already complete, so both listeners below run without waiting, and they are added
        // with the start-up callback first and the launch task second.
        Task<RegionResult> startup = Tasks.forResult(new RegionResult(!settings.contains(MyAppData.class.getName()), Locale.getDefault().getCountry()));
        startup.addOnCompleteListener(new CallbackDispatcher(this, 0));
        startup.addOnCompleteListener(task -> new LaunchTask(new LaunchHost(this), restart).run());
    }

    /** Continues the launch on the UI thread with the first screen. */
    public static void postToUiThread(MainActivity activity) {
        // Posts to the UI thread, so it may be called from any thread.
        activity.runOnUiThread(activity::showFirstScreen);
    }

    private void showFirstScreen() {
        Fragment first;
        // The checks run in order and the first match wins. For example, with privacy accepted,
        // the profile completed, today's bonus already taken and a saved search result, the screen
        // is SearchFinishFragment.
        if (!getSharedPreferences("SETTINGS", Context.MODE_PRIVATE).getBoolean("PRIVACY_ACCEPTED", false)) {
            first = new PrivacyDisclosureFragment();
        } else if (!appData.isProfileCompleted()) {
            first = new IntroFragment();
        } else if (AppUtils.isNewDay(appData.getLastDailyBonusTime())) {
            first = new DailyBonusFragment();
        } else if (appData.getSearchResult() != null) {
            first = new SearchFinishFragment();
        } else {
            first = new SearchFragment();
        }
        // replace removes any screen already in the container; the tag is the fragment's simple
        // class name.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, first, first.getClass().getSimpleName()).commit();
        // The tracking dialog shows over the first screen on every start until TRACKING_ACCEPTED
        // is true.
        if (!getSharedPreferences("SETTINGS", Context.MODE_PRIVATE).getBoolean("TRACKING_ACCEPTED", false)) new TrackingDialog().show();
        // Once onboarded, the start asks for the notification permission.
        if (appData.isProfileCompleted()) {
            NotificationHelper.instance = new NotificationHelper();
            NotificationHelper.instance.requestNotificationPermission();
        }
    }

    /** Asks before the profile is reset; offered while a profile is shown and no search runs. */
    public void confirmProfileReset() {
        // Without a profile on screen it returns silently.
        if (!hasProfile) return;
        new AlertDialog.Builder(this).setTitle(R.string.reset_profile_title).setMessage(R.string.reset_profile_text)
                .setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.ok, new ProfileResetClickListener(this, 0)).show();
    }

    public ProductDetails findProductById(String productId) {
        // Linear scan; an unknown id gives null.
        for (ProductDetails product : products) {
            if (product.getProductId().equals(productId)) return product;
        }
        return null;
    }

    /** Starts the store's purchase flow for a coin pack or the subscription. */
    public void launchPurchaseFlow(ProductDetails product, AlertDialog dialog) {
        BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product);
        // A subscription uses its first offer's token, and get(0) throws on an empty offer list;
        // coin packs have no offer details and go without a token.
        if (product.getSubscriptionOfferDetails() != null) {
            params.setOfferToken(product.getSubscriptionOfferDetails().get(0).getOfferToken());
        }
        billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(params.build())).build());
        // The dialog closes as soon as the flow starts, whatever the purchase result; a null
        // dialog is allowed.
        if (dialog != null) dialog.dismiss();
    }

    public void addCoins(int coins) {
        // Adds to the stored balance, and a negative amount subtracts. The result is saved to
        // settings and to dataStore, which must already be set.
        appData.setCoins(appData.getCoins() + coins);
        AppUtils.saveAppData(this, appData);
        dataStore.store.save(appData);
    }

    public void setHasProfile(boolean hasProfile) {
        this.hasProfile = hasProfile;
    }
}
