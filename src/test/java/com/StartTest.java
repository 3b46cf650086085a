/*
 * Robolectric tests of where the app lands at start. A fresh install goes to the privacy
 * disclosure. A saved profile with the disclosure accepted goes to search with its stored fields.
 * The tracking dialog shows until it is accepted and not after that. Each test seeds SETTINGS
 * before TestApp.start and checks the fragment, activity fields or latest dialog.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.model.keep.MyAppData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.onboarding.PrivacyDisclosureFragment;
import app.onboarding.SearchFragment;
import app.util.AppUtils;
import omegle.chat.random.video.omega.free.dating.R;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void freshInstallStartsOnThePrivacyDisclosureWithTheMessagesLoaded() {
        MainActivity activity = TestApp.start();
        assertTrue(TestApp.screen(activity) instanceof PrivacyDisclosureFragment);
        assertTrue(activity.isFirstLaunch);
        // optString returns "" for a missing key, so a non-empty value shows that the messages
        // were loaded into extraData.
        assertNotEquals("", activity.extraData.optString("terms_of_use"));
    }

    @Test
    public void savedProfileWithBonusTakenTodayStartsOnSearchWithItsDataLoaded() {
        MyAppData saved = new MyAppData();
        saved.setUserName("Anna");
        saved.setCoins(700);
        saved.setProfileCompleted(true);
        // A bonus time of now means the daily bonus was already taken today.
        saved.setLastDailyBonusTime(System.currentTimeMillis());
        AppUtils.saveAppData(RuntimeEnvironment.getApplication(), saved);
        // commit writes synchronously, so the flag is stored before the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("SETTINGS", 0).edit().putBoolean("PRIVACY_ACCEPTED", true).commit();

        MainActivity activity = TestApp.start();
        assertTrue(TestApp.screen(activity) instanceof SearchFragment);
        assertEquals("Anna", activity.appData.getUserName());
        assertEquals(700, activity.appData.getCoins());
        // Both sides are boxed Long values, so the comparison is on the stored millisecond value.
        assertEquals(Long.valueOf(saved.getLastDailyBonusTime()), activity.appData.getLastDailyBonusTime());
    }

    @Test
    public void trackingDialogShowsUntilItsOkIsPressed() {
        TestApp.start();
        AlertDialog dialog = TestApp.dialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tracking_text), TestApp.dialogText(dialog));
        TestApp.press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertNull(TestApp.dialog());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("SETTINGS", 0).getBoolean("TRACKING_ACCEPTED", false));

        // The second start finds TRACKING_ACCEPTED set to true and must show no dialog.
        TestApp.start();
        assertNull(TestApp.dialog());
    }
}
