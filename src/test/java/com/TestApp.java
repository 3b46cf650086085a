package com;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.provider.Settings;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import omegle.chat.random.video.omega.free.dating.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import com.model.keep.MyAppData;
import app.util.AppUtils;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts the app as Robolectric starts it and lets the main looper and background work run. */
public final class TestApp {

    /** Starts with the notification permission granted, as after the user's first answer. */
    public static MainActivity start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        return startAsIs();
    }

    public static MainActivity startAsIs() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(20);
        return activity;
    }

    public static void idle(int rounds) {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Lets the main looper's clock run on, for animations and delayed work. */
    public static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Idles the main looper until the condition holds, while background threads work (at most 20 s). */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            advance(50);
            idle(1);
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** Whether analytics logged this event (the Analytics stand-in writes each event to Logcat). */
    public static boolean logged(String event) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FA")) {
            if (item.msg.equals("Logging event: " + event) || item.msg.startsWith("Logging event: " + event + ",")) return true;
        }
        return false;
    }

    /** Saves a completed profile, as a user who went through onboarding has, and accepts the disclosure and tracking. */
    public static MyAppData savedProfile(Long lastDailyBonusTime) {
        MyAppData data = new MyAppData();
        data.setUserName("Anna");
        data.setUserAge(25);
        data.setSearchAge(30);
        data.setUserGender(MyAppData.Gender.FEMALE);
        data.setSearchGender(MyAppData.Gender.BOTH);
        data.setProfileCompleted(true);
        if (lastDailyBonusTime != null) data.setLastDailyBonusTime(lastDailyBonusTime);
        AppUtils.saveAppData(RuntimeEnvironment.getApplication(), data);
        RuntimeEnvironment.getApplication().getSharedPreferences("SETTINGS", 0).edit().putBoolean("PRIVACY_ACCEPTED", true).putBoolean("TRACKING_ACCEPTED", true).commit();
        return data;
    }

    /** The screen in the fragment container. */
    public static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    public static <T extends View> T view(MainActivity activity, int id) {
        return screen(activity).getView().findViewById(id);
    }

    /** Taps a view of the current screen and lets the app go on. */
    public static void tap(MainActivity activity, int id) {
        view(activity, id).performClick();
        idle(10);
    }

    /** The dialog shown last, if it is showing. */
    public static AlertDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    public static String dialogText(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    public static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle(10);
    }

    /** The texts of the visible TextViews (buttons included) under a view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
