// Stand-in for the rating dialog (com.stepstone.apprating:app-rating, AppRatingDialog), under the name the callers use: a
// DialogFragment built from its "data" argument with selectable stars, a note per star count and the set buttons; the buttons
// tell the target fragment's RatingCallbacks.RatingListener (positive: the chosen star count, 0 when none).
package onz7DkOu6yXq9lY;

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

import java.util.List;

public final class ZjmmLyd2VUNrtq36vXy extends DialogFragment {
    /** The companion object the callers touch. */
    public static final Object y2bHXQwYvf04J5Lwl5jEO5iZRUV = new Object();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        X389cSQZxQgsn.X389cSQZxQgsn_2 data = (X389cSQZxQgsn.X389cSQZxQgsn_2) requireArguments().getSerializable("data");
        Context context = requireContext();
        RatingBar stars = new RatingBar(context);
        stars.setNumStars(data.numberOfStars);
        stars.setStepSize(1f);
        stars.setRating(0f);
        stars.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        if (data.HgPUy1nGJEu82958BjKLUpc != 0) {
            stars.setProgressTintList(ColorStateList.valueOf(context.getColor(data.HgPUy1nGJEu82958BjKLUpc)));
        }
        TextView note = new TextView(context);
        if (data.y2bHXQwYvf04J5Lwl5jEO5iZRUV != 0) {
            note.setTextColor(context.getColor(data.y2bHXQwYvf04J5Lwl5jEO5iZRUV));
        }
        stars.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            List<String> notes = data.wEBrbT2rH7fxWbp867;
            int count = (int) rating;
            note.setText(notes != null && count > 0 && count <= notes.size() ? notes.get(count - 1) : "");
        });
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.addView(stars);
        content.addView(note);

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(data.dZkPe4MrZ8GzmwwmW.resolve(context))
                .setMessage(data.Nl4cKXDWmyqWcAC1.resolve(context))
                .setView(content)
                .setPositiveButton(data.zftCOHgIzQwgTkoqb0P0gzzEyUf.resolve(context), (dialog, which) -> listener().onRatingChosen((int) stars.getRating()));
        String negative = data.umtIfC1Tk9A9WFBo2sbyacRPcY.resolve(context);
        if (negative != null) {
            builder.setNegativeButton(negative, (dialog, which) -> listener().onRatingNegative());
        }
        setCancelable(data.YuTI9gkLNohbnniK);
        return builder.create();
    }

    private RatingCallbacks.RatingListener listener() {
        return (RatingCallbacks.RatingListener) getTargetFragment();
    }
}
