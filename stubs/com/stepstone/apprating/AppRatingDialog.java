// Stand-in for the rating dialog (com.stepstone.apprating:app-rating, AppRatingDialog): a DialogFragment built from its "data"
// argument with selectable stars, a note per star count and the set buttons; the buttons tell the target fragment's
// RatingCallbacks.RatingListener (positive: the chosen star count, 0 when none). Its Builder's callers set the data fields directly.
package com.stepstone.apprating;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.onboarding.RatingCallbacks;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class AppRatingDialog extends DialogFragment {
    /** The companion object the callers touch. */
    public static final Object Companion = new Object();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Builder.Data data = (Builder.Data) requireArguments().getSerializable("data");
        Context context = requireContext();
        RatingBar stars = new RatingBar(context);
        stars.setNumStars(data.numberOfStars);
        stars.setStepSize(1f);
        stars.setRating(0f);
        stars.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        if (data.starColorResId != 0) {
            stars.setProgressTintList(ColorStateList.valueOf(context.getColor(data.starColorResId)));
        }
        TextView note = new TextView(context);
        if (data.noteDescriptionTextColor != 0) {
            note.setTextColor(context.getColor(data.noteDescriptionTextColor));
        }
        stars.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            List<String> notes = data.noteDescriptions;
            int count = (int) rating;
            note.setText(notes != null && count > 0 && count <= notes.size() ? notes.get(count - 1) : "");
        });
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.addView(stars);
        content.addView(note);

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(data.title.resolve(context))
                .setMessage(data.description.resolve(context))
                .setView(content)
                .setPositiveButton(data.positiveButtonText.resolve(context), (dialog, which) -> listener().onRatingChosen((int) stars.getRating()));
        String negative = data.negativeButtonText.resolve(context);
        if (negative != null) {
            builder.setNegativeButton(negative, (dialog, which) -> listener().onRatingNegative());
        }
        setCancelable(data.cancelable);
        return builder.create();
    }

    private RatingCallbacks.RatingListener listener() {
        return (RatingCallbacks.RatingListener) getTargetFragment();
    }

    /** Collects the dialog's data. */
    public static final class Builder {
        public final Data data = new Data();

        public Builder setNumberOfStars(int numberOfStars) {
            data.numberOfStars = numberOfStars;
            return this;
        }

        /** The dialog's data. */
        public static final class Data implements Serializable {
            public int numberOfStars = 5;
            public final Text title = new Text();
            public final Text description = new Text();
            public final Text positiveButtonText = new Text();
            public final Text negativeButtonText = new Text();   // none when unset
            public boolean commentInputEnabled;                   // none is shown: the listener takes no comment
            public boolean cancelable;
            public int starColorResId;
            public int noteDescriptionTextColor;
            public ArrayList<String> noteDescriptions;           // note shown for 1, 2, ... stars
        }
    }

    /** A text given as a string resource or as a string (the string wins). */
    public static final class Text implements Serializable {
        public int textResId;
        private String text;

        public void setText(String text) {
            this.text = text;
        }

        String resolve(Context context) {
            return text != null ? text : textResId != 0 ? context.getString(textResId) : null;
        }
    }
}
