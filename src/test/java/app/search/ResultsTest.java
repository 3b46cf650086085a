/*
 * Robolectric tests cover the finish screen that lists a kept search result. They check unlocking
 * users with coins, the coin dialog, sending invites and the answer countdown, searching again,
 * rewarded ads and a subscription purchase. startFinishScreen saves a profile with a coin balance
 * and a SearchData before TestApp.start, so the app loads it and opens on the finish screen. row
 * forces a measure and layout of the list so its rows exist, then returns a child; text and image
 * read a row's label and the resource id of its drawable. Every test reads and changes the same
 * activity.appData that the screen uses.
 */
package app.search;

import static com.TestApp.dialog;
import static com.TestApp.dialogText;
import static com.TestApp.idle;
import static com.TestApp.logged;
import static com.TestApp.press;
import static com.TestApp.savedProfile;
import static com.TestApp.screen;
import static com.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.MainActivity;
import com.MyApplication;
import com.TestApp;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.model.keep.MyAppData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import app.model.InvitableUser;
import app.model.SearchData;
import app.onboarding.SearchFinishFragment;
import app.onboarding.SearchFragment;
import app.util.AppUtils;
import omegle.chat.random.video.omega.free.dating.R;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

    /**
     * Every user gets age 30, distance 12 and the same asset photo. answeredAt is in epoch
     * milliseconds, and status may be null.
     */
    static InvitableUser user(String name, boolean vip, boolean invited, InvitableUser.Status status, long answeredAt) {
        InvitableUser user = new InvitableUser();
        user.setName(name);
        user.setAge(30);
        user.setDistance(12);
        user.setVip(vip);
        user.setInvited(invited);
        user.setStatus(status);
        user.setStatusUpdateTime(new Date(answeredAt));
        user.setPhoto("file:///android_asset/male/1.webp");
        return user;
    }

    /** A saved profile with a kept search result opens on the finish screen. */
    static MainActivity startFinishScreen(int coins, Date invitesSentAt, InvitableUser... users) {
        // The bonus time is now, so no daily bonus comes before the finish screen.
        MyAppData data = savedProfile(System.currentTimeMillis());
        data.setCoins(coins);
        SearchData result = new SearchData();
        for (InvitableUser user : users) result.getSearchUsers().add(user);
        // With a null invitesSentAt, invites stay unsent; otherwise they are marked sent, and that
        // date starts the countdown.
        if (invitesSentAt != null) {
            result.setInvitesSent(true);
            result.setSearchDate(invitesSentAt);
        }
        data.setSearchResult(result);
        // Saved before start so the activity loads this data.
        AppUtils.saveAppData(RuntimeEnvironment.getApplication(), data);
        MainActivity activity = TestApp.start();
        assertTrue(screen(activity) instanceof SearchFinishFragment);
        return activity;
    }

    /**
     * The list is measured and laid out at 1080x1920 on every call so it creates its rows.
     * position is a child index, which matches the adapter position only for rows on screen from
     * the top.
     */
    static View row(MainActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.searchResultsRecyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static int image(View row, int id) {
        // getCreatedFromResId identifies which drawable resource the status icon was built from.
        return shadowOf(((android.widget.ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void resultsListUnlocksWithCoinsAtTheRegularOrVipPrice() {
        // With 350 coins, Ben costs the regular 100 and Carl, a VIP, costs 300.
        MainActivity activity = startFinishScreen(350, null,
                user("Ben", false, false, null, 0), user("Carl", true, false, null, 0));
        View ben = row(activity, 0);
        assertEquals("Ben", text(ben, R.id.txtUsername));
        assertEquals("12km", text(ben, R.id.txtUserDistance));
        assertEquals("30", text(ben, R.id.txtUserAge));
        assertEquals("100", text(ben, R.id.btnAdd));
        assertEquals(View.GONE, ben.findViewById(R.id.txtVip).getVisibility());
        View carl = row(activity, 1);
        assertEquals("300", text(carl, R.id.btnAdd));
        assertEquals(View.VISIBLE, carl.findViewById(R.id.txtVip).getVisibility());

        // Tapping a user who is not unlocked shows the chat error dialog.
        ben.findViewById(R.id.layCenter).performClick();
        assertEquals(activity.getString(R.string.finish_chat_error_desc), dialogText(dialog()));
        dialog().dismiss();

        // 350 - 100 = 250; Ben is marked invited and his row swaps the price button for a
        // checkbox.
        ben.findViewById(R.id.btnAdd).performClick();
        assertEquals(250, activity.appData.getCoins());
        assertTrue(activity.appData.getSearchResult().getSearchUsers().get(0).isInvited());
        assertEquals(View.GONE, ben.findViewById(R.id.btnAdd).getVisibility());
        assertEquals(View.VISIBLE, ben.findViewById(R.id.imgCheckbox).getVisibility());
        // 250 is less than 300, so Carl stays locked, no coins are taken, and the purchase dialog
        // opens with IAP_DIALOG_SHOWN logged.
        carl.findViewById(R.id.btnAdd).performClick();
        assertEquals(250, activity.appData.getCoins());   // too few coins: nothing taken
        assertFalse(activity.appData.getSearchResult().getSearchUsers().get(1).isInvited());
        assertNotNull(dialog());
        assertTrue(logged("IAP_DIALOG_SHOWN"));
    }

    @Test
    public void aRecycledRowShowsOnlyTheStateOfItsNewUser() {
        long past = System.currentTimeMillis() - 1000;
        MainActivity activity = startFinishScreen(0, null, user("Ben", true, true, InvitableUser.Status.ACCEPTED, past),
                user("Carl", false, false, null, 0), user("Dan", false, true, InvitableUser.Status.ACCEPTED, past + 3_600_000L));
        View row = row(activity, 0);
        RecyclerView list = activity.findViewById(R.id.searchResultsRecyclerView);
        RecyclerView.ViewHolder holder = list.getChildViewHolder(row);
        // Binding Carl into Ben's holder must clear Ben's VIP label and checkbox and show the add
        // button again.
        list.getAdapter().bindViewHolder(holder, 1);   // Ben's row reused for Carl
        assertEquals(View.GONE, row.findViewById(R.id.txtVip).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.btnAdd).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.imgCheckbox).getVisibility());
        // Once invites are sent, Ben, who accepted a second ago, shows his avatar as INVISIBLE.
        activity.appData.getSearchResult().setInvitesSent(true);
        list.getAdapter().bindViewHolder(holder, 0);
        assertEquals(View.INVISIBLE, row.findViewById(R.id.imgAvatarView).getVisibility());
        // Dan's answer time is one hour ahead of now, so his row shows the pending icon and a
        // visible avatar.
        list.getAdapter().bindViewHolder(holder, 2);   // then for Dan, still waiting for an answer
        assertEquals(R.drawable.ic_result_pending, image(row, R.id.imgResultStatus));
        assertEquals(View.VISIBLE, row.findViewById(R.id.imgAvatarView).getVisibility());
    }

    @Test
    public void coinDialogOffersTheAdThePacksAndTheSubscriptionWithItsTrial() {
        MainActivity activity = startFinishScreen(0, null, user("Ben", false, false, null, 0));
        // With 0 coins, any unlock opens the coin dialog.
        row(activity, 0).findViewById(R.id.btnAdd).performClick();
        idle(5);
        androidx.appcompat.app.AlertDialog coins = dialog();
        // The dialog shows 100 coins for a rewarded ad, pack prices and amounts with thousands
        // separators, and a trial text built from the subscription price and frequency.
        assertEquals("100", ((TextView) coins.findViewById(R.id.txtRewardedAdPoints)).getText().toString());
        assertEquals("$1.99", ((TextView) coins.findViewById(R.id.txtCoins1Price)).getText().toString());
        assertEquals("10,000", ((TextView) coins.findViewById(R.id.txtCoins1Points)).getText().toString());
        assertEquals("100,000", ((TextView) coins.findViewById(R.id.txtCoins3Points)).getText().toString());
        assertEquals(View.VISIBLE, coins.findViewById(R.id.btnSub).getVisibility());
        assertEquals(activity.getString(R.string.dialog_sub_try_free_details, "$4.99/" + activity.getString(R.string.dialog_sub_frequency)),
                ((TextView) coins.findViewById(R.id.txtSubFreeTrial)).getText().toString());
        coins.findViewById(R.id.btnDialogIapClose).performClick();
        assertFalse(coins.isShowing());
    }

    @Test
    public void sendingInvitesStartsTheCountdownAndShowsEachAnswer() {
        long past = System.currentTimeMillis() - 1000;
        MainActivity activity = startFinishScreen(0, null,
                user("Ben", false, true, InvitableUser.Status.ACCEPTED, past),
                user("Carl", false, true, InvitableUser.Status.REJECTED, past),
                user("Dan", false, false, InvitableUser.Status.ACCEPTED, past));
        // Tapping btnSearch while invites are unsent asks for confirmation, and its positive
        // button sends the invites and stamps the search date.
        TestApp.tap(activity, R.id.btnSearch);
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.appData.getSearchResult().isInvitesSent());
        assertNotNull(activity.appData.getSearchResult().getSearchDate());
        // One second later the title counts down in hh:mm:ss from about 24 hours, so the hour
        // shown can be 23 or 24.
        TestApp.advance(1000);
        assertTrue(((TextView) TestApp.view(activity, R.id.txtTitle)).getText().toString().matches("2[34]:\\d\\d:\\d\\d"));
        // Invited and accepted shows ok, invited and rejected shows ko, and an uninvited user
        // shows forbidden even with an ACCEPTED status; tapping each icon shows its own toast.
        assertEquals(R.drawable.ic_result_ok, image(row(activity, 0), R.id.imgResultStatus));
        assertEquals(R.drawable.ic_result_ko, image(row(activity, 1), R.id.imgResultStatus));
        assertEquals(R.drawable.ic_result_forbidden, image(row(activity, 2), R.id.imgResultStatus));
        row(activity, 0).findViewById(R.id.imgResultStatus).performClick();
        assertEquals(activity.getString(R.string.finish_status_ok_toast_info), ShadowToast.getTextOfLatestToast());
        row(activity, 1).findViewById(R.id.imgResultStatus).performClick();
        assertEquals(activity.getString(R.string.finish_status_ko_toast_info), ShadowToast.getTextOfLatestToast());
        row(activity, 2).findViewById(R.id.imgResultStatus).performClick();
        assertEquals(activity.getString(R.string.finish_status_forbidden_toast_info), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchAgainBeforeTheEndOffersAnAdThatOpensTheNextScreen() {
        // Invites sent just now: searching again shows an error, and its negative button plays a
        // rewarded ad that logs SHOW_REWARDED_SEARCH_AGAIN and then opens the search screen with
        // the result cleared.
        MainActivity activity = startFinishScreen(0, new Date(), user("Ben", false, true, null, 0));
        TestApp.tap(activity, R.id.btnSearch);
        assertEquals(activity.getString(R.string.finish_search_again_error), dialogText(dialog()));
        press(dialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(logged("SHOW_REWARDED_SEARCH_AGAIN"));
        waitFor(() -> screen(activity) instanceof SearchFragment);
        assertNull(activity.appData.getSearchResult());
    }

    @Test
    public void searchAgainAfterTheEndOpensTheNextScreenAtOnce() {
        // Invites sent 25 hours ago are past the countdown, so after one tick btnSearch opens the
        // search screen at once and clears the result.
        MainActivity activity = startFinishScreen(0, new Date(System.currentTimeMillis() - 25 * 3_600_000L), user("Ben", false, true, null, 0));
        TestApp.advance(1000);
        TestApp.tap(activity, R.id.btnSearch);
        assertTrue(screen(activity) instanceof SearchFragment);
        assertNull(activity.appData.getSearchResult());
    }

    @Test
    public void rewardedAdFromTheCoinDialogGivesCoinsAndClosesIt() {
        MainActivity activity = startFinishScreen(0, null, user("Ben", true, false, null, 0));
        // Each pass adds 100 coins, so the balance runs 100 and then 200, and the dialog closes
        // after each reward.
        for (int coins = 100; coins <= 200; coins += 100) {   // each AdMob ad shows once, the next one is loaded
            row(activity, 0).findViewById(R.id.btnAdd).performClick();
            androidx.appcompat.app.AlertDialog dialog = dialog();
            dialog.findViewById(R.id.btnRewardedAd).performClick();
            // The loop variable is copied into a local so the waitFor lambda can capture it.
            int expected = coins;
            waitFor(() -> activity.appData.getCoins() == expected);
            assertFalse(dialog.isShowing());
            assertEquals(String.valueOf(coins), ((TextView) TestApp.view(activity, R.id.txtCoins)).getText().toString());
        }
        assertTrue(logged("SHOW_REWARDED_GET_COINS"));
    }

    @Test
    public void rewardedWaterfallFallsThroughIronSourceAppodealAndStartApp() {
        MainActivity activity = startFinishScreen(0, null, user("Ben", true, false, null, 0));
        app.adtracking.AdManager ads = MyApplication.instance.adManager;
        ads.logDropped("admob", true);   // AdMob over its cap
        // Each pass adds 100 coins, giving 100, 200 and 300 as the next network in the chain pays.
        for (int reward = 1; reward <= 3; reward++) {
            row(activity, 0).findViewById(R.id.btnAdd).performClick();
            dialog().findViewById(R.id.btnRewardedAd).performClick();
            int coins = 100 * reward;
            waitFor(() -> activity.appData.getCoins() == coins);
            assertNull(dialog());
            if (reward == 1) ads.adConfig.ironSourceAppKey = null;     // next: Appodeal
            if (reward == 2) ads.adConfig.appodealAppKey = null;       // next: StartApp
        }
    }

    @Test
    public void noRewardedNetworkShowsTheErrorToast() {
        MainActivity activity = startFinishScreen(0, null, user("Ben", false, false, null, 0));
        app.adtracking.AdManager ads = MyApplication.instance.adManager;
        // With no rewarded ad and no network keys, showRewardedAd can only show the error toast.
        ads.rewardedAd = null;
        ads.adConfig.ironSourceAppKey = null;
        ads.adConfig.appodealAppKey = null;
        ads.adConfig.startAppId = null;
        ((SearchFinishFragment) screen(activity)).showRewardedAd(2);
        assertEquals(activity.getString(R.string.rewarded_ad_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void purchaseFlowIsCancelledAndAPurchasedSubscriptionUnlocksForFree() throws Exception {
        MainActivity activity = startFinishScreen(0, null, user("Ben", true, false, null, 0));
        row(activity, 0).findViewById(R.id.btnAdd).performClick();
        // Tapping a coin pack does not finish a purchase in this setup, so coins stay 0 and no
        // subscription is active.
        dialog().findViewById(R.id.btnCoins1).performClick();
        idle(10);
        assertEquals(0, activity.appData.getCoins());
        assertFalse(activity.subscriptionActive);

        // An unacknowledged subscription_1 purchase in state 0 is delivered as if the store had
        // returned it.
        BillingClient.deliverPurchaseForTest(new Purchase("{\"productIds\":[\"subscription_1\"],\"purchaseToken\":\"t1\",\"purchaseState\":0,\"acknowledged\":false}", ""));
        idle(10);
        assertTrue(activity.subscriptionActive);
        // A one-element array lets the callback lambda record whether the purchase was
        // acknowledged.
        boolean[] acknowledged = new boolean[1];
        activity.billingClient.queryPurchasesAsync(com.android.billingclient.api.QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                (result, purchases) -> acknowledged[0] = purchases.get(0).isAcknowledged());
        idle(5);
        assertTrue(acknowledged[0]);
        activity.dataStore.store.save(activity.appData);
        // With a subscription, the coins label shows the subscription text instead of a number.
        assertEquals(activity.getString(R.string.dialog_sub_coins), ((TextView) TestApp.view(activity, R.id.txtCoins)).getText().toString());
        // A VIP unlock with 0 coins still succeeds under the subscription, and the balance stays
        // 0.
        row(activity, 0).findViewById(R.id.btnAdd).performClick();
        assertTrue(activity.appData.getSearchResult().getSearchUsers().get(0).isInvited());
        assertEquals(0, activity.appData.getCoins());
    }
}
