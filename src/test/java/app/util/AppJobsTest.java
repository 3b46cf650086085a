/*
 * Robolectric tests that check app behaviour: start-up gates (redirect and forced update), the
 * notification prompt, profile reset, ad callbacks and impression caps, dropped-event counting in
 * SQLite, small utility rules, input filters, the circle avatar and the URL dialog. Most tests
 * first seed remote config defaults or a saved profile through TestApp, then start MainActivity
 * and let its looper run. They then assert on the fragment in the container, the latest dialog,
 * logged analytics events or the next started intent. The static update hook is reset after each
 * test so that a reported update does not reach later tests.
 */
package app.util;

import static com.TestApp.dialog;
import static com.TestApp.dialogText;
import static com.TestApp.idle;
import static com.TestApp.logged;
import static com.TestApp.press;
import static com.TestApp.savedProfile;
import static com.TestApp.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.Settings;
import android.text.SpannableStringBuilder;

import com.MainActivity;
import com.MyApplication;
import com.TestApp;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.model.keep.MyAppData;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import ads.AdCallback;
import ads.ScreenAdCallback;
import app.adtracking.AdManager;
import app.adtracking.DroppedEventWriter;
import app.adtracking.InterstitialAdCallback;
import app.dispatch.LaunchAdCallback;
import app.dispatch.LaunchHost;
import app.onboarding.IntroFragment;
import app.onboarding.SearchFragment;
import app.onboarding.SpecialCharFilter;
import app.onboarding.TildeCharFilter;
import metrics.ReasonSource;
import omegle.chat.random.video.omega.free.dating.R;

@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    /**
     * Runs after each test and resets the static update hook to 0, because a value set by one test
     * would otherwise still be set for the tests that follow.
     */
    @After
    public void noUpdate() {
        AppUpdateManager.setUpdateForTest(0);
    }

    /**
     * Puts a single key into the remote config defaults that the app reads at start, so call it
     * before TestApp.start.
     */
    static void config(String key, Object value) {
        Map<String, Object> values = new HashMap<>();
        values.put(key, value);
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setDefaultsAsync(values);
    }

    /**
     * Takes the next activity intent the application started and returns its data URI as a string,
     * or null when nothing was started; each call consumes one intent, so successive calls see
     * successive starts.
     */
    static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getDataString();
    }

    @Test
    public void redirectToAnotherAppStopsTheStartOnItsDialog() {
        config("appRedirect", "com.example.newapp");
        MainActivity activity = TestApp.start();
        // The expected year is read from Calendar when the test runs, so the check holds in any
        // year.
        assertTrue(dialogText(dialog()).contains(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
        // No fragment container means the activity stopped before it set up its normal screen.
        assertNull(activity.findViewById(R.id.fragmentContainer));
        assertFalse(shadowOf(dialog()).isCancelable());
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.example.newapp", nextStarted());
    }

    @Test
    public void redirectToTheAppItselfStartsNormally() {
        // A redirect that names the app's own package must not block the start.
        config("appRedirect", RuntimeEnvironment.getApplication().getPackageName());
        MainActivity activity = TestApp.start();
        assertTrue(screen(activity) instanceof app.onboarding.PrivacyDisclosureFragment);
    }

    @Test
    public void requiredVersionAboveTheAppsShowsTheForcedUpdate() {
        // Remote config asks for version 18 and the update hook reports an immediate update to 18,
        // so the app must block on a dialog that cannot be cancelled.
        config("requiredVersion", "18");
        AppUpdateManager.setUpdateForTest(18, AppUpdateType.IMMEDIATE);
        MainActivity activity = TestApp.start();
        assertEquals(activity.getString(R.string.required_min_version_text, 18L), dialogText(dialog()));
        assertFalse(shadowOf(dialog()).isCancelable());
        assertNull(activity.findViewById(R.id.fragmentContainer));
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        // Pressing the positive button must launch the update flow; the test accepts either an
        // activity started for result or an intent-sender request.
        assertTrue(shadowOf(activity).getNextStartedActivityForResult() != null || shadowOf(activity).getLastIntentSenderRequest() != null);
    }

    @Test
    public void requiredVersionWithoutAnUpdateGoesOn() {
        // Same required version, but no update is reported, so the start goes on to the privacy
        // disclosure.
        config("requiredVersion", "18");
        MainActivity activity = TestApp.start();
        assertTrue(screen(activity) instanceof app.onboarding.PrivacyDisclosureFragment);
    }

    @Test
    public void notificationPromptAtMostTwiceThenTheSettingsPage() {
        savedProfile(System.currentTimeMillis());
        // startAsIs leaves POST_NOTIFICATIONS ungranted, so the app asks for it at start.
        MainActivity activity = TestApp.startAsIs();
        // Three rounds: rounds 1 and 2 must request the permission and raise MAX_NOTIF_PERM_REQS
        // to 1 and then 2; round 3 must open the app details settings page instead.
        for (int asked = 1; asked <= 3; asked++) {
            assertEquals(activity.getString(R.string.dialog_notifications_permissions_text), dialogText(dialog()));
            press(dialog(), DialogInterface.BUTTON_POSITIVE);
            if (asked <= 2) {
                assertEquals(asked, activity.getSharedPreferences("SETTINGS", 0).getInt("MAX_NOTIF_PERM_REQS", 0));
                assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
            } else {
                assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
            }
            // The permission stays denied, so this call shows the prompt again for the next round.
            NotificationHelper.instance.requestNotificationPermission();
        }
        // Feeds a denied result with request code 16 and expects the first FCM log entry to
        // mention the rejection.
        new app.dispatch.MultiCallback(NotificationHelper.instance, 16).onActivityResult(false);
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("FCM").get(0).msg.contains("rejected"));
    }

    @Test
    public void profileResetFromTheSearchScreenClearsTheProfile() throws Exception {
        savedProfile(System.currentTimeMillis());
        MainActivity activity = TestApp.start();
        // Stores the remote profile under the ANDROID_ID that TestApp sets, so the test can check
        // that the reset deletes it.
        MyApplication.instance.firestore.collection("profiles").document("device-1").set(new HashMap<>(Map.of("name", "Anna")));
        TestApp.tap(activity, R.id.imgAvatar);
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(screen(activity) instanceof IntroFragment);
        assertNull(activity.appData.getUserName());
        assertFalse(activity.appData.isProfileCompleted());
        // The reset must clear three copies of the profile: the in-memory fields, the remote
        // document and the JSON saved in SETTINGS under MyAppData's class name.
        assertFalse(MyApplication.instance.firestore.collection("profiles").document("device-1").get().getResult().exists());
        assertFalse(activity.getSharedPreferences("SETTINGS", 0).getString(MyAppData.class.getName(), "").contains("Anna"));
    }

    @Test
    public void interstitialCallbacksTrackTheShowingStateAndReload() {
        savedProfile(System.currentTimeMillis());
        MainActivity activity = TestApp.start();
        AdManager ads = MyApplication.instance.adManager;
        // told[0] counts onAdShown and told[1] counts onAdClosed on the primary listener.
        int[] told = new int[2];
        ads.holder.primaryListener = new ScreenAdCallback() {
            @Override public void onAdShown() { told[0]++; }
            @Override public void onAdClosed() { told[1]++; }
        };
        InterstitialAdCallback callback = new InterstitialAdCallback(new AdManager.Owner(ads, "interstitial"));
        // The ad is cleared here so that, after dismissal, a non-null interstitialAd can only mean
        // that a new ad was loaded.
        ads.interstitialAd = null;
        callback.onAdShowedFullScreenContent();
        assertTrue(ads.adShowing);
        assertTrue(logged("IMPRESSION"));
        callback.onAdClicked();
        assertTrue(logged("INTER_CLICKED"));
        assertEquals(1, AdManager.interstitialClicks);
        callback.onAdDismissedFullScreenContent();
        assertFalse(ads.adShowing);
        assertEquals(1, told[0]);
        assertEquals(1, told[1]);
        // Five looper rounds give the reload time to complete.
        idle(5);
        assertTrue(ads.interstitialAd != null);   // the next one was loaded

        // without an AdMob interstitial, StartApp's shows: displayed, then hidden tells the screen
        ads.interstitialAd = null;
        // Points the active listener at the primary one, so the hide event from the fallback
        // network reaches the same counters.
        ads.holder.listener = ads.holder.primaryListener;
        // With no loaded interstitial, tryShowAd must still return true and show through the
        // fallback network, which logs its impression and closes, bringing told[1] to 2.
        assertTrue(ads.tryShowAd());
        idle(5);
        assertTrue(logged("IMPRESSION, network=startapp"));
        assertFalse(ads.adShowing);
        assertEquals(2, told[1]);
    }

    @Test
    public void launchAdContinuesTheStartExactlyOnce() {
        savedProfile(System.currentTimeMillis());
        MainActivity activity = TestApp.start();
        // Removes the current screen, so only the launch ad's continuation can put SearchFragment
        // back.
        activity.getSupportFragmentManager().beginTransaction().remove(screen(activity)).commitNow();
        AdManager session = new AdManager();
        LaunchAdCallback callback = new LaunchAdCallback(new LaunchHost(activity), session);
        session.setCallback(callback);
        callback.onShow();
        // Both onComplete and onFinish fire on the same callback, yet the start must continue only
        // once, and the callback must then be null so that a later event finds nothing to
        // continue.
        session.listener.callback.onComplete();
        session.listener.callback.onFinish();
        idle(5);
        assertTrue(screen(activity) instanceof SearchFragment);
        assertNull(session.listener.callback);
    }

    @Test
    public void impressionsAboveTheCapDropTheNetwork() throws Exception {
        savedProfile(System.currentTimeMillis());
        TestApp.start();
        AdManager ads = MyApplication.instance.adManager;
        // Two documents hold 5 and 6 impressions against a cap of 5: a count of 5 keeps the
        // network enabled, while 6 exceeds the cap, disables it and makes getNetwork return the
        // other network.
        MyApplication.instance.firestore.collection("impressions").document("a").set(new HashMap<>(Map.of("impressions", 5)));
        MyApplication.instance.firestore.collection("impressions").document("b").set(new HashMap<>(Map.of("impressions", 6)));
        new DroppedEventWriter(ads, 5, "admob").onComplete(MyApplication.instance.firestore.collection("impressions").document("a").get());
        assertFalse(ads.isAdMobDisabled());
        new DroppedEventWriter(ads, 5, "admob").onComplete(MyApplication.instance.firestore.collection("impressions").document("b").get());
        assertTrue(ads.isAdMobDisabled());
        assertEquals("ironsource", ads.getNetwork());
    }

    @Test
    public void droppedEventsAreUpsertedPerSourceAndReason() {
        // A null path gives an in-memory database whose table has only the three columns the
        // writer uses.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)");
        // The two writes for reason 2 (3 and 4) must merge into one row holding 7, while reason 5
        // keeps its own row with 1; ORDER BY reason fixes which row is read first.
        new DroppedEventWriter(3, new ReasonSource.Reason(2), "src").apply(db);
        new DroppedEventWriter(4, new ReasonSource.Reason(2), "src").apply(db);
        new DroppedEventWriter(1, new ReasonSource.Reason(5), "src").apply(db);
        Cursor rows = db.rawQuery("SELECT reason, events_dropped_count FROM log_event_dropped ORDER BY reason", null);
        assertTrue(rows.moveToNext());
        assertEquals(7, rows.getLong(1));
        assertTrue(rows.moveToNext());
        assertEquals(1, rows.getLong(1));
        assertFalse(rows.moveToNext());
    }

    @Test
    public void appUtilsRules() throws Exception {
        // Fifty draws check that every result stays within the inclusive range 3 to 5.
        for (int i = 0; i < 50; i++) {
            int n = AppUtils.randomInt(3, 5);
            assertTrue(n >= 3 && n <= 5);
        }
        assertEquals("Hello World", AppUtils.capitalizeWords("hello world"));
        // Leading and doubled spaces are dropped: " a  b" becomes "A B".
        assertEquals("A B", AppUtils.capitalizeWords(" a  b"));
        // A null time counts as a new day and the current time does not, while two days back (2 ×
        // 86,400,000 ms) does.
        assertTrue(AppUtils.isNewDay(null));
        assertFalse(AppUtils.isNewDay(System.currentTimeMillis()));
        assertTrue(AppUtils.isNewDay(System.currentTimeMillis() - 2 * 86_400_000L));
        // When both objects have a key, the second one wins: b becomes 2 while a keeps 1.
        JSONObject merged = AppUtils.mergeJson(new JSONObject("{\"a\":1,\"b\":1}"), new JSONObject("{\"b\":2}"));
        assertEquals(1, merged.getInt("a"));
        assertEquals(2, merged.getInt("b"));
        File copy = new File(RuntimeEnvironment.getApplication().getFilesDir(), "copy");
        AppUtils.copyStreamToFile(new ByteArrayInputStream(new byte[]{1, 2, 3}), copy);
        assertEquals(3, Files.readAllBytes(copy.toPath()).length);
        // Saving null stores the string "null" under MyAppData's class name instead of removing
        // the entry.
        AppUtils.saveAppData(RuntimeEnvironment.getApplication(), null);
        assertEquals("null", RuntimeEnvironment.getApplication().getSharedPreferences("SETTINGS", 0).getString(MyAppData.class.getName(), ""));
    }

    @Test
    public void inputFiltersDropABlockedCharacterAlone() {
        // Under InputFilter's contract, returning "" drops the typed character and returning null
        // keeps the input unchanged.
        assertEquals("", new SpecialCharFilter().filter("#", 0, 1, new SpannableStringBuilder(), 0, 0));
        assertNull(new SpecialCharFilter().filter("a", 0, 1, new SpannableStringBuilder(), 0, 0));
        assertEquals("", new TildeCharFilter().filter("~", 0, 1, new SpannableStringBuilder(), 0, 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarHasAWhiteRingAroundThePicture() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        // With argument 8 the avatar must be 8 px wider than the source, with a white pixel 2 px
        // below the top centre and a transparent corner outside the circle.
        Bitmap avatar = AvatarFactory.createCircleAvatar(activity, 8).getBitmap();
        Bitmap source = android.graphics.BitmapFactory.decodeResource(activity.getResources(), R.drawable.avatar);
        assertEquals(source.getWidth() + 8, avatar.getWidth());
        assertEquals(Color.WHITE, avatar.getPixel(avatar.getWidth() / 2, 2));
        assertEquals(Color.TRANSPARENT, avatar.getPixel(0, 0));
    }

    @Test
    public void urlDialogOpensTheUrlOrTheMarketLink() {
        savedProfile(System.currentTimeMillis());
        TestApp.start();
        NotificationHelper helper = new NotificationHelper();
        // With a URL the listener opens that URL; with a null URL it opens the market link for the
        // given package.
        new UrlClickListener(helper, "https://example.com/news", "com.example.other").onClick(null, 0);
        assertEquals("https://example.com/news", nextStarted());
        new UrlClickListener(helper, null, "com.example.other").onClick(null, 0);
        assertEquals("market://details?id=com.example.other", nextStarted());
        // no app opens the url, the store app opens the market link
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        android.content.pm.ResolveInfo store = new android.content.pm.ResolveInfo();
        store.activityInfo = new android.content.pm.ActivityInfo();
        store.activityInfo.packageName = "com.example.store";
        store.activityInfo.name = "Store";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=com.example.other")), store);
        new UrlClickListener(helper, "https://example.com/news", "com.example.other").onClick(null, 0);
        assertEquals("market://details?id=com.example.other", nextStarted());
    }
}
