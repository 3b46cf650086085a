/*
 * Robolectric tests walk a fresh install through onboarding, one screen at a time: the disclosure,
 * intro, name, gender, ages, bio, photo, finish and daily bonus screens. The static helpers build
 * on each other (acceptPrivacy, then toNameStep, toAgeStep, toPhotoStep), and each taps btnStart
 * to move one step further. Later tests can therefore begin part-way through the flow. Each test
 * checks the fragment returned by screen(activity), the text of the open dialog, and the values
 * saved in activity.appData or in the SETTINGS shared preferences.
 */
package app.onboarding;

import static com.TestApp.dialog;
import static com.TestApp.dialogText;
import static com.TestApp.idle;
import static com.TestApp.screen;
import static com.TestApp.tap;
import static com.TestApp.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.MainActivity;
import com.TestApp;
import com.model.keep.MyAppData;
import com.ramotion.fluidslider.FluidSlider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import com.MyApplication;
import omegle.chat.random.video.omega.free.dating.R;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    /**
     * Reads a flag from the SETTINGS preferences in private mode (0) and returns false when the
     * key is missing, so a step that never ran reads as not done.
     */
    private static boolean settings(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SETTINGS", 0).getBoolean(key, false);
    }

    /** Starts a fresh install and accepts the disclosure, landing on the intro screen. */
    static MainActivity acceptPrivacy() {
        MainActivity activity = TestApp.start();
        tap(activity, R.id.btnContinue);
        return activity;
    }

    /**
     * The intro screen's btnStart leads to the name step; every onboarding screen reuses the
     * btnStart id for its forward button.
     */
    static MainActivity toNameStep() {
        MainActivity activity = acceptPrivacy();
        tap(activity, R.id.btnStart);
        return activity;
    }

    /**
     * setText still passes the text through the field's input filters, which is why the "#" and
     * "~" inputs below leave the field empty.
     */
    static void type(MainActivity activity, String text) {
        EditText field = view(activity, R.id.editTextName);
        field.setText(text);
    }

    /**
     * "Anna" passes the name check, and the gender step needs both an own and a searched gender
     * before btnStart moves on.
     */
    static MainActivity toAgeStep() {
        MainActivity activity = toNameStep();
        type(activity, "Anna");
        tap(activity, R.id.btnStart);
        tap(activity, R.id.btnGenderFemale);
        tap(activity, R.id.btnGenderSearchMale);
        tap(activity, R.id.btnStart);
        return activity;
    }

    /**
     * The first tap keeps the sliders' starting ages, and the second submits the bio.
     */
    static MainActivity toPhotoStep() {
        MainActivity activity = toAgeStep();
        tap(activity, R.id.btnStart);
        type(activity, "Hello there");
        tap(activity, R.id.btnStart);
        return activity;
    }

    @Test
    public void privacyDisclosureLinksAndContinue() {
        MainActivity activity = TestApp.start();
        TextView links = view(activity, R.id.txtDisclosureLinks);
        // The span order matters: index 0 is the terms and index 1 is the privacy policy.
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class);
        // terms, privacy and (appDataCollection is on in the defaults) data collection
        assertEquals(3, spans.length);
        // The terms open in an in-app dialog, so the test lets the main looper run before reading
        // its text.
        spans[0].onClick(links);
        idle(5);
        assertTrue(((TextView) dialog().findViewById(R.id.dialogDisclosureText)).getText().toString().contains("Terms of Use"));
        dialog().dismiss();
        // The privacy span starts an external ACTION_VIEW intent for the privacy URL instead of
        // showing a dialog.
        spans[1].onClick(links);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(activity.getString(R.string.privacy_url)), view.getData());

        View button = view(activity, R.id.btnContinue);
        // Continue hides itself, shows the progress bar and stores PRIVACY_ACCEPTED at once; the
        // intro screen only appears once the looper runs.
        button.performClick();
        assertEquals(View.VISIBLE, view(activity, R.id.progressBar).getVisibility());
        assertEquals(View.INVISIBLE, button.getVisibility());
        assertTrue(settings("PRIVACY_ACCEPTED"));
        idle(10);
        assertTrue(screen(activity) instanceof IntroFragment);
    }

    @Test
    public void dataCollectionLinkOnlyWhenEnabled() {
        // The defaults are set before start so the disclosure reads "0" for appDataCollection and
        // builds only two links.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.<String, Object>of("appDataCollection", "0"));
        MainActivity activity = TestApp.start();
        TextView links = view(activity, R.id.txtDisclosureLinks);
        assertEquals(2, ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class).length);
    }

    @Test
    public void nameStepRejectsShortNamesAndSavesAValidOne() {
        MainActivity activity = toNameStep();
        assertTrue(screen(activity) instanceof StepNameFragment);
        type(activity, "#");
        assertEquals("", ((EditText) view(activity, R.id.editTextName)).getText().toString());
        // Two characters are still rejected and "Anna" is accepted, so the minimum length lies
        // between 3 and 4.
        type(activity, "ab");
        tap(activity, R.id.btnStart);
        assertNotNull(dialog());
        assertEquals(activity.getString(R.string.step_name_empty_error), dialogText(dialog()));
        // A rejected name is never stored.
        assertNull(activity.appData.getUserName());
        dialog().dismiss();

        type(activity, "Anna");
        ((EditText) view(activity, R.id.editTextName)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        idle(10);
        assertEquals("Anna", activity.appData.getUserName());
        assertTrue(screen(activity) instanceof GenderFragment);
    }

    @Test
    public void genderStepTogglesAndNeedsBothChoices() {
        MainActivity activity = toNameStep();
        type(activity, "Anna");
        tap(activity, R.id.btnStart);
        // The first tap leaves the name step; the second, with nothing chosen, triggers the gender
        // error.
        tap(activity, R.id.btnStart);
        assertEquals(activity.getString(R.string.step_gender_empty_error), dialogText(dialog()));
        dialog().dismiss();

        // The own gender is a single choice: the chosen button gets alpha 1 and the other 0.5.
        tap(activity, R.id.btnGenderMale);
        assertEquals(MyAppData.Gender.MALE, activity.appData.getUserGender());
        assertEquals(1f, view(activity, R.id.btnGenderMale).getAlpha(), 0f);
        assertEquals(0.5f, view(activity, R.id.btnGenderFemale).getAlpha(), 0f);
        tap(activity, R.id.btnGenderFemale);
        assertEquals(MyAppData.Gender.FEMALE, activity.appData.getUserGender());
        assertEquals(0.5f, view(activity, R.id.btnGenderMale).getAlpha(), 0f);

        // Searched genders combine. Male then female gives BOTH, and tapping male again removes
        // it, which leaves FEMALE.
        tap(activity, R.id.btnGenderSearchMale);
        assertEquals(MyAppData.Gender.MALE, activity.appData.getSearchGender());
        tap(activity, R.id.btnGenderSearchFemale);
        assertEquals(MyAppData.Gender.BOTH, activity.appData.getSearchGender());
        assertEquals(1f, view(activity, R.id.btnGenderSearchMale).getAlpha(), 0f);
        tap(activity, R.id.btnGenderSearchMale);
        assertEquals(MyAppData.Gender.FEMALE, activity.appData.getSearchGender());
        assertEquals(0.5f, view(activity, R.id.btnGenderSearchMale).getAlpha(), 0f);

        tap(activity, R.id.btnStart);
        assertTrue(screen(activity) instanceof AgeStepFragment);
    }

    @Test
    public void ageStepSlidersStoreBothAges() {
        MainActivity activity = toAgeStep();
        FluidSlider own = view(activity, R.id.userAge);
        FluidSlider searched = view(activity, R.id.searchAge);
        // 0 = unset: both start in the middle
        assertEquals(0.5f, own.getPosition(), 0f);
        // The ends of the sliders map to 18 and 99, and moving a slider writes to appData without
        // tapping Continue.
        own.setPosition(0f);
        searched.setPosition(1f);
        assertEquals(18, activity.appData.getUserAge());
        assertEquals(99, activity.appData.getSearchAge());
        tap(activity, R.id.btnStart);
        assertTrue(screen(activity) instanceof BioFragment);
    }

    @Test
    public void bioStepCountsAndSaves() {
        MainActivity activity = toAgeStep();
        tap(activity, R.id.btnStart);
        type(activity, "Hello there");
        // The counter shows the characters left out of 140: "Hello there" has 11, and 140 - 11 =
        // 129.
        assertEquals("129/140", ((TextView) view(activity, R.id.txtCounter)).getText().toString());
        // The bio screen reuses the editTextName id for its own field.
        type(activity, "~");
        assertEquals("", ((EditText) view(activity, R.id.editTextName)).getText().toString());
        type(activity, "I like music");
        ((EditText) view(activity, R.id.editTextName)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        idle(10);
        assertEquals("I like music", activity.appData.getUserBio());
        assertTrue(screen(activity) instanceof PhotoPickFragment);
    }

    @Test
    public void photoStepPicksAPhotoAndCompletesTheProfile() throws Exception {
        MainActivity activity = toPhotoStep();
        assertTrue(screen(activity) instanceof PhotoPickFragment);
        // The photo button opens a chooser dialog, and its gallery entry starts an
        // ACTION_GET_CONTENT request for a result.
        tap(activity, R.id.btnPhoto);
        dialog().findViewById(R.id.lytGalleryPick).performClick();
        idle(5);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // A three-byte file stands as the picked image so the copy can be checked by its size.
        File picture = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle(10);
        // The pick is copied into filesDir, and a length of 3 shows that the bytes arrived.
        File saved = new File(activity.appData.getPhoto());
        assertEquals(activity.getFilesDir(), saved.getParentFile());
        assertEquals(3, saved.length());
        assertEquals(activity.getString(R.string.step_photo_dialog_moderation_text), dialogText(dialog()));
        dialog().dismiss();

        tap(activity, R.id.btnStart);
        assertTrue(activity.appData.isProfileCompleted());
        assertTrue(screen(activity) instanceof StepFinishFragment);
        // The completed profile is written to the profiles collection under document "device-1";
        // FEMALE is stored as "f" and _index is the region followed by "_0".
        Map<String, Object> profile = MyApplication.instance.firestore.collection("profiles").document("device-1").get().getResult().getData();
        assertEquals("Anna", profile.get("name"));
        assertEquals("f", profile.get("gender"));
        assertEquals(activity.region + "_0", profile.get("_index"));
    }

    @Test
    public void photoPickerCancelAndErrorResults() {
        MainActivity activity = toPhotoStep();
        PhotoPickFragment photo = (PhotoPickFragment) screen(activity);
        // The launcher is started directly, which skips the chooser dialog.
        photo.pickImageLauncher.launch(new Intent(Intent.ACTION_GET_CONTENT));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A cancelled pick only shows the no-selection toast.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        idle(5);
        assertEquals(activity.getString(R.string.step_photo_noselected), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        photo.pickImageLauncher.launch(new Intent(Intent.ACTION_GET_CONTENT));
        pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A result code of 64 with an extra.error message shows that message as the toast and
        // leaves the photo unset.
        shadowOf(activity).receiveResult(pick, 64, new Intent().putExtra("extra.error", "No camera"));
        idle(5);
        assertEquals("No camera", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(activity.appData.getPhoto());
    }

    @Test
    public void finishStepShowsTheProfileAndOpensTheDailyBonus() {
        MainActivity activity = toPhotoStep();
        // This test moves on from the photo step without picking a photo.
        tap(activity, R.id.btnStart);
        assertTrue(screen(activity) instanceof StepFinishFragment);
        assertEquals("Anna", ((TextView) view(activity, R.id.txtUsername)).getText().toString());
        tap(activity, R.id.btnStart);
        assertTrue(screen(activity) instanceof DailyBonusFragment);
        // An empty back stack after the daily bonus means Back cannot return into onboarding.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }
}
