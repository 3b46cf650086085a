package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.model.keep.MyAppData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.onboarding.PrivacyDisclosureFragment;
import app.onboarding.SearchFragment;
import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void freshInstallStartsOnThePrivacyDisclosureWithTheMessagesLoaded() {
        MainActivity activity = TestApp.start();
        assertTrue(TestApp.screen(activity) instanceof PrivacyDisclosureFragment);
        assertTrue(activity.isFirstLaunch);
        assertNotEquals("", activity.extraData.optString("terms_of_use"));
    }

    @Test
    public void savedProfileWithBonusTakenTodayStartsOnSearchWithItsDataLoaded() {
        MyAppData saved = new MyAppData();
        saved.setUserName("Anna");
        saved.setCoins(700);
        saved.setProfileCompleted(true);
        saved.setLastDailyBonusTime(System.currentTimeMillis());
        AppUtils.saveAppData(RuntimeEnvironment.getApplication(), saved);
        RuntimeEnvironment.getApplication().getSharedPreferences("SETTINGS", 0).edit().putBoolean("PRIVACY_ACCEPTED", true).commit();

        MainActivity activity = TestApp.start();
        assertTrue(TestApp.screen(activity) instanceof SearchFragment);
        assertEquals("Anna", activity.appData.getUserName());
        assertEquals(700, activity.appData.getCoins());
        assertEquals(Long.valueOf(saved.getLastDailyBonusTime()), activity.appData.getLastDailyBonusTime());
    }
}
