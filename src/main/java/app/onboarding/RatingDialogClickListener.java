/*
 * Handles button presses for the dialogs SearchFragment shows, choosing behaviour by the action
 * code fixed at construction. For action 0 it takes one of three paths in priority order. It shows
 * an app-redirect alert when the fragment has a redirect target, and jumps straight to the finish
 * screen if the user already rated. Otherwise it shows an AppRatingDialog built field by field
 * from string resources and remote extra data. Action 1 opens the store and then the finish
 * screen, and any other code hands off to cross-promotion.
 */
package app.onboarding;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.MyApplication;
import com.stepstone.apprating.AppRatingDialog;
import com.stepstone.apprating.common.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import omegle.chat.random.video.omega.free.dating.R;
import app.store.StoreLauncher;

public final class RatingDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 drives the rating or redirect flow, 1 opens the store, and any other value goes to
     * cross-promotion.
     */
    public final int action;
    public final SearchFragment owner;

    public RatingDialogClickListener(SearchFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            case 0:
                owner.getClass();
                Context context = MyApplication.instance.activity;
                // With no current activity there is nothing to show a dialog in, so the click is
                // ignored.
                if (context == null) {
                    return;
                }
                // A redirect target takes priority over rating, and the alert text comes from
                // remote extra data.
                if (owner.appRedirect != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle(MyApplication.instance.mainActivity.extraData.optString("redirect_app_title"));
                    String message = MyApplication.instance.mainActivity.extraData.optString("redirect_app_txt");
                    builder.setMessage(message);
                    // The alert is not cancelable, so it can only be left through its OK button.
                    builder.setCancelable(false);
                    builder.setPositiveButton(R.string.ok, new DialogActionClickListener(owner, 1));
                    builder.create().show();
                    return;
                } else if (context.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE).getBoolean("RATED", false)) {
                    owner.openFinishFragment();
                    return;
                } else {
                    String ratingDialogText = MyApplication.instance.activity.getString(R.string.rating_dialog_text);
                    if (owner.rateIncentive) {
                        // The incentive text follows the standard text after a blank line.
                        ratingDialogText = new StringBuilder(ratingDialogText).append("\n\n").append(MyApplication.instance.mainActivity.extraData.optString("rating_dialog_text_incentivation")).toString();
                    }
                    AppRatingDialog.Builder ratingBuilder = new AppRatingDialog.Builder();
                    if (owner.showFiveStars) {
                        ratingBuilder.setNumberOfStars(5);
                    } else {
                        // Only the three-star variant is given a negative button here.
                        ratingBuilder.setNumberOfStars(3);
                        ratingBuilder.data.negativeButtonText.textResId = R.string.rating_dialog_negative_btn;
                        ratingBuilder.data.negativeButtonText.setText(null);
                    }
                    ratingBuilder.data.title.textResId = R.string.rating_dialog;
                    ratingBuilder.data.title.setText(null);
                    // A null or empty description fails here, before any dialog exists.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ratingDialogText, "content");
                    Preconditions.checkArgument(!TextUtils.isEmpty(ratingDialogText), "description cannot be empty");
                    ratingBuilder.data.description.setText(ratingDialogText);
                    ratingBuilder.data.positiveButtonText.textResId = R.string.rating_dialog_positive_btn;
                    ratingBuilder.data.positiveButtonText.setText(null);
                    ratingBuilder.data.commentInputEnabled = false;
                    ratingBuilder.data.cancelable = false;
                    ratingBuilder.data.starColorResId = R.color.colorStarsRating;
                    ratingBuilder.data.noteDescriptionTextColor = R.color.ratingDialogNoteDescription;
                    // There is one note per star, five in all, from the 1-star to the 5-star
                    // strings.
                    List<String> noteDescriptions = Arrays.asList(MyApplication.instance.activity.getString(R.string.rating_dialog_1_star), MyApplication.instance.activity.getString(R.string.rating_dialog_2_star), MyApplication.instance.activity.getString(R.string.rating_dialog_3_star), MyApplication.instance.activity.getString(R.string.rating_dialog_4_star), MyApplication.instance.activity.getString(R.string.rating_dialog_5_star));
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noteDescriptions, "noteDescriptions");
                    Preconditions.checkArgument(!noteDescriptions.isEmpty(), "list cannot be empty");
                    Preconditions.checkArgument(noteDescriptions.size() <= 6, "size of the list can be maximally 6");
                    // The list is copied into an ArrayList so the data holds a resizable list
                    // rather than the fixed-size Arrays.asList view.
                    ratingBuilder.data.noteDescriptions = new ArrayList<>(noteDescriptions);
                    FragmentActivity activity = MyApplication.instance.activity;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
                    AppRatingDialog.Builder.Data data = ratingBuilder.data;
                    AppRatingDialog.Companion.getClass();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
                    // The dialog settings travel in the fragment's arguments Bundle under "data",
                    // so they are restored if the system recreates the dialog.
                    AppRatingDialog ratingDialog = new AppRatingDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", data);
                    ratingDialog.setArguments(bundle);
                    // SearchFragment is set as the target so the rating dialog can pass its result
                    // back to it.
                    ratingDialog.setTargetFragment(owner, 0);

                    ratingDialog.show(activity.getSupportFragmentManager(), "");
                    return;
                }
            // Every branch of case 0 returns, so control never falls through into this case.
            case 1:
                owner.getClass();
                StoreLauncher.openStoreHome(MyApplication.instance.mainActivity);
                owner.openFinishFragment();
                return;
            default:
                owner.redirectToCrossPromo();
                return;

        }

    }

}
