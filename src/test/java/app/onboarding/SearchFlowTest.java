/*
 * Robolectric tests cover the daily bonus, the search screen and the chain of dialogs that follows
 * a search: the last-step offer, the result, an optional redirect, and the rating with its promo
 * code. config sets Firebase Remote Config defaults, so it must run before TestApp.start for the
 * app to read them. startSearchScreen saves a profile whose bonus time is now, so the app opens on
 * the search screen, and search runs one search until its dialog appears. rate continues from that
 * dialog to the rating dialog. loggedStore reads the next started intent to check which store page
 * was opened.
 */
package app.onboarding;

import static com.TestApp.advance;
import static com.TestApp.dialog;
import static com.TestApp.dialogText;
import static com.TestApp.idle;
import static com.TestApp.logged;
import static com.TestApp.press;
import static com.TestApp.savedProfile;
import static com.TestApp.screen;
import static com.TestApp.tap;
import static com.TestApp.view;
import static com.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.MainActivity;
import com.MyApplication;
import com.TestApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import app.model.InvitableUser;
import omegle.chat.random.video.omega.free.dating.R;

@RunWith(RobolectricTestRunner.class)
public class SearchFlowTest {

    /**
     * Takes alternating keys and values, so the argument count must be even; an odd count throws
     * an ArrayIndexOutOfBoundsException. Numbers are passed as strings, as in "2".
     */
    static void config(Object... keysAndValues) {
        Map<String, Object> values = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) values.put((String) keysAndValues[i], keysAndValues[i + 1]);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(values);
    }

    static MainActivity startSearchScreen() {
        // The time passed to savedProfile decides whether a bonus is due. With now it is not, null
        // opens the bonus screen, and two days earlier pays a later bonus.
        savedProfile(System.currentTimeMillis());
        MainActivity activity = TestApp.start();
        assertTrue(screen(activity) instanceof SearchFragment);
        return activity;
    }

    /** Taps Start and waits for the search to end on the last-step dialog. */
    static SearchFragment search(MainActivity activity) {
        SearchFragment search = (SearchFragment) screen(activity);
        tap(activity, R.id.btnStart);
        // Blocks until the search ends on a dialog.
        waitFor(() -> dialog() != null);
        return search;
    }

    static String loggedStore(MainActivity activity) {
        // Started activities are read from the application's shadow; when nothing was started, the
        // result is null.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getDataString();
    }

    @Test
    public void dailyBonusGivesTheInitialCoinsOnceThenContinuesToSearch() {
        savedProfile(null);
        MainActivity activity = TestApp.start();
        assertTrue(screen(activity) instanceof DailyBonusFragment);
        assertEquals("Anna", ((TextView) view(activity, R.id.txtUsername)).getText().toString());
        assertEquals("0", ((TextView) view(activity, R.id.txtCoins)).getText().toString());
        advance(2500);   // the gift's bounce ends without effect

        // Two taps still pay only one prize: the coins end at 300, not 600.
        tap(activity, R.id.imgGift);
        tap(activity, R.id.imgGift);
        advance(1500);
        assertEquals(300, activity.appData.getCoins());
        assertEquals("300", ((TextView) view(activity, R.id.txtCoins)).getText().toString());
        assertEquals("+300", ((TextView) view(activity, R.id.txtGiftResult)).getText().toString());
        // one confetti stream, however many layout passes the updates caused
        assertEquals(1, ((nl.dionsegijn.konfetti.KonfettiView) view(activity, R.id.konfettiView)).getActiveSystems().size());
        assertNotNull(activity.appData.getLastDailyBonusTime());
        Button button = view(activity, R.id.btnDailyBonus);
        assertEquals(activity.getString(R.string.btn_continue), button.getText().toString());
        button.performClick();
        idle(10);
        assertTrue(screen(activity) instanceof SearchFragment);
    }

    @Test
    public void laterBonusesPayBetweenMinAndMaxHundreds() {
        // Two days since the last bonus makes a new one due. With min 2 and max 3 counted in
        // hundreds, the prize can only be 200 or 300.
        savedProfile(System.currentTimeMillis() - 2 * 86_400_000L);
        config("dailyBonusPrizeMin", "2", "dailyBonusPrizeMax", "3");
        MainActivity activity = TestApp.start();
        tap(activity, R.id.btnDailyBonus);
        advance(1500);
        assertTrue(activity.appData.getCoins() == 200 || activity.appData.getCoins() == 300);
    }

    @Test
    public void searchShowsAnInterstitialFirstThenBuildsTheUsers() {
        MainActivity activity = startSearchScreen();
        // A search logs CLICK_START and an interstitial IMPRESSION, keeps Start disabled, and
        // builds between 5 and 10 users.
        SearchFragment search = search(activity);
        assertTrue(logged("CLICK_START"));
        assertTrue(logged("IMPRESSION"));
        assertFalse(search.startButton.isEnabled());
        int found = search.searchResult.getSearchUsers().size();
        assertTrue(found >= 5 && found <= 10);
        for (int i = 0; i < found; i++) {
            InvitableUser user = search.searchResult.getSearchUsers().get(i);
            assertTrue(user.getName().matches("[A-Z].*"));
            // With the default profile, ages fall between 25 and 35 and distances between 10 and
            // 50.
            assertTrue(user.getAge() >= 25 && user.getAge() <= 35);
            assertTrue(user.getDistance() >= 10 && user.getDistance() <= 50);
            assertTrue(user.getPhoto().matches("file:///android_asset/(male|female)/\\d+\\.webp"));
            // The first two users are never VIP.
            if (i < 2) assertFalse(user.isVip());
        }
        // Each found user's photo is recorded as used, so the count matches the number of users.
        assertEquals(found, activity.appData.getAlreadyUsedPhotos().size());
        // an animation's end opens the finish screen once
        dialog().dismiss();
        // Calls the dispatcher directly as an animation end would, which should open the finish
        // screen once and set finishOpened.
        new app.dispatch.CallbackDispatcher(search, 2).call(null);
        idle(5);
        assertTrue(search.finishOpened);
        assertTrue(screen(activity) instanceof SearchFinishFragment);
    }

    @Test
    public void searchedAgesAreNeverBelow18() {
        MainActivity activity = startSearchScreen();
        // With the searched age at 18, every generated age stays within 18 to 23 and never drops
        // below 18.
        activity.appData.setSearchAge(18);
        SearchFragment search = (SearchFragment) screen(activity);
        search.populateSearchUsers();
        for (InvitableUser user : search.searchResult.getSearchUsers()) assertTrue(user.getAge() >= 18 && user.getAge() <= 23);
    }

    @Test
    public void lastStepDialogOffersTheAdAndCancelRestoresTheIdleScreen() {
        MainActivity activity = startSearchScreen();
        SearchFragment search = search(activity);
        // the rewarded network is ready, so the offer text shows
        assertEquals(activity.extraData.optString("process_laststep_dialog_text"), dialogText(dialog()));
        dialog().dismiss();
        // Reopens the offer; its negative button restores the idle screen, with Start enabled, the
        // searching text gone and hasProfile kept.
        search.showLastStepDialog(true);
        press(dialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(search.startButton.isEnabled());
        assertEquals(View.GONE, view(activity, R.id.txtSearching).getVisibility());
        assertTrue(activity.hasProfile);

        // no network ready and no cross-promotion: the safe text, and OK shows the result
        MyApplication.instance.adManager.adState.admobReady = false;
        search.incentiveEnabled = false;
        search.showLastStepDialog(false);
        assertEquals(activity.getString(R.string.process_laststep_dialog_text_safe), dialogText(dialog()));
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(String.format(activity.extraData.optString("process_finished_dialog_text"), search.searchResult.getSearchUsers().size()), dialogText(dialog()));
    }

    @Test
    public void acceptedIncentiveOpensTheCrossPromotionThenTheResult() {
        // With a cross-promotion package set, accepting the offer logs INC_DIALOG_ACCEPTED, opens
        // that package's store page, then shows the result.
        config("crossPromotion", "com.example.other");
        MainActivity activity = startSearchScreen();
        SearchFragment search = search(activity);
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(logged("INC_DIALOG_ACCEPTED"));
        assertEquals("market://details?id=com.example.other", loggedStore(activity));
        assertTrue(dialogText(dialog()).contains(String.valueOf(search.searchResult.getSearchUsers().size())));
    }

    @Test
    public void acceptedOfferShowsTheAdThenTheResultAndFinishWhenRated() {
        MainActivity activity = startSearchScreen();
        // RATED is set before the search so the result's OK goes straight to the finish screen
        // instead of the rating dialog.
        activity.getSharedPreferences("SETTINGS", 0).edit().putBoolean("RATED", true).commit();
        search(activity);
        press(dialog(), DialogInterface.BUTTON_POSITIVE);   // offer: an interstitial, then the result
        // The result dialog is recognised by its hidden negative button and by text that differs
        // from the offer.
        waitFor(() -> dialog() != null && dialog().getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility() != View.VISIBLE
                && !dialogText(dialog()).equals(activity.extraData.optString("process_laststep_dialog_text")));
        press(dialog(), DialogInterface.BUTTON_POSITIVE);   // already rated: the finish screen
        assertTrue(screen(activity) instanceof SearchFinishFragment);
    }

    @Test
    public void redirectAfterTheResultOpensTheRedirectedApp() {
        // Using the app's own package as appRedirect adds a redirect dialog after the result, and
        // its OK opens that package's store page.
        config("appRedirect", RuntimeEnvironment.getApplication().getPackageName());
        MainActivity activity = startSearchScreen();
        SearchFragment search = search(activity);
        dialog().dismiss();
        search.showProcessFinishedDialog();
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(activity.extraData.optString("redirect_app_txt"), dialogText(dialog()));
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=" + activity.getPackageName(), loggedStore(activity));
    }

    static RatingBar stars(AlertDialog dialog) {
        return findStars(dialog.getWindow().getDecorView());
    }

    /**
     * Searches the dialog's views depth first and returns the first RatingBar, or null when there
     * is none.
     */
    static RatingBar findStars(View view) {
        if (view instanceof RatingBar) return (RatingBar) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RatingBar found = findStars(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs a search and opens the rating dialog from the result. */
    static AlertDialog rate(MainActivity activity) {
        // Dismisses the last-step dialog, opens the result directly, and presses OK; with RATED
        // unset, that shows the rating dialog.
        SearchFragment search = search(activity);
        dialog().dismiss();
        search.showProcessFinishedDialog();
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        return dialog();
    }

    @Test
    public void lowRatingThanksThenFinishScreen() {
        MainActivity activity = startSearchScreen();
        AlertDialog rating = rate(activity);
        assertEquals(5, stars(rating).getNumStars());
        // Two stars log RATING_ANSWER_2, save RATED and show the thank-you text, whose OK opens
        // the finish screen.
        stars(rating).setRating(2);
        press(rating, DialogInterface.BUTTON_POSITIVE);
        assertTrue(logged("RATING_ANSWER_2"));
        assertTrue(activity.getSharedPreferences("SETTINGS", 0).getBoolean("RATED", false));
        assertEquals(activity.getString(R.string.rating_dialog_rated_text), dialogText(dialog()));
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(screen(activity) instanceof SearchFinishFragment);
    }

    @Test
    public void highRatingOpensTheStoreThenFinishScreen() {
        MainActivity activity = startSearchScreen();
        AlertDialog rating = rate(activity);
        // Five stars open the store page and then the finish screen.
        stars(rating).setRating(5);
        press(rating, DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=" + activity.getPackageName(), loggedStore(activity));
        assertTrue(screen(activity) instanceof SearchFinishFragment);
    }

    @Test
    public void highRatingWithPromoCopiesTheCode() {
        // promoKey maps a text template to a value. A rating of 4 shows a five-character code in
        // parentheses, and OK copies the template with %code% replaced by that code.
        config("promoEnabled", "1", "promoKey", "{\"Code %code%\":100}");
        MainActivity activity = startSearchScreen();
        AlertDialog rating = rate(activity);
        stars(rating).setRating(4);
        press(rating, DialogInterface.BUTTON_POSITIVE);
        String text = dialogText(dialog());
        assertTrue(text.matches(".*\\([A-Z0-9]{5}\\).*"));
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().matches("Code [A-Z0-9]{5}"));
        assertEquals(activity.getString(R.string.saved_clipboard_toast), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("market://details?id=" + activity.getPackageName(), loggedStore(activity));
        assertTrue(screen(activity) instanceof SearchFinishFragment);
    }

    @Test
    public void threeStarDialogHasANegativeButtonThatFinishes() {
        // With fiveStars set to "0", the dialog has 3 stars and a negative button that logs
        // RATING_ANSWER_NEGATIVE and finishes.
        config("fiveStars", "0");
        MainActivity activity = startSearchScreen();
        AlertDialog rating = rate(activity);
        assertEquals(3, stars(rating).getNumStars());
        press(rating, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(logged("RATING_ANSWER_NEGATIVE"));
        assertTrue(screen(activity) instanceof SearchFinishFragment);
    }
}
