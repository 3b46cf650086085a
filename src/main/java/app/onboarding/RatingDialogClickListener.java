package app.onboarding;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.MyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import omegle.chat.random.video.omega.free.dating.R;
import app.store.StoreLauncher;

/**
 * Handles the search screen's dialog buttons. An action of 0 starts the redirect or rating flow, 1
 * opens the store, and any other value goes to cross-promo.
 */
public final class RatingDialogClickListener implements DialogInterface.OnClickListener {

    public final int action;
    public final SearchFragment owner;

    public RatingDialogClickListener(SearchFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            // Every path in this case returns, so it never falls through into case 1.
            case 0:
                final int DEFAULT_MODE = SearchFragment.ZERO;

                owner.getClass();
                Context context = MyApplication.instance.activity;
                // Without an activity there is nothing to build dialogs on, so the click does
                // nothing.
                if (context == null) {
                    return;
                }
                // A configured app redirect takes priority over rating. Its dialog can't be
                // cancelled, so the user has to press OK.
                if (owner.appRedirect != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle(MyApplication.instance.mainActivity.extraData.optString("redirect_app_title"));
                    String message = MyApplication.instance.mainActivity.extraData.optString("redirect_app_txt");
                    builder.setMessage(message);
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
                        // The incentive text goes after a blank line below the base text.
                        ratingDialogText = new StringBuilder(ratingDialogText).append("\n\n").append(MyApplication.instance.mainActivity.extraData.optString("rating_dialog_text_incentivation")).toString();
                    }
                    onz7DkOu6yXq9lY.X389cSQZxQgsn dismiss = new onz7DkOu6yXq9lY.X389cSQZxQgsn();
                    // showFiveStars chooses between 5 and 3 here. Only the 3 branch sets the
                    // rating_dialog_negative_btn text.
                    if (owner.showFiveStars) {
                        dismiss.MGMvPpCzEwTWwK(5);
                    } else {
                        dismiss.MGMvPpCzEwTWwK(3);
                        dismiss.GQEPRhPcvs5JF.umtIfC1Tk9A9WFBo2sbyacRPcY.ezdvBUylgOuTW = R.string.rating_dialog_negative_btn;
                        dismiss.GQEPRhPcvs5JF.umtIfC1Tk9A9WFBo2sbyacRPcY.L9sEygmcjptjG(null);
                    }
                    dismiss.GQEPRhPcvs5JF.dZkPe4MrZ8GzmwwmW.ezdvBUylgOuTW = R.string.rating_dialog;
                    dismiss.GQEPRhPcvs5JF.dZkPe4MrZ8GzmwwmW.L9sEygmcjptjG(null);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ratingDialogText, "content");
                    RI33ETlGlXzP.X389cSQZxQgsn.MGMvPpCzEwTWwK(!TextUtils.isEmpty(ratingDialogText), "description cannot be empty");
                    dismiss.GQEPRhPcvs5JF.Nl4cKXDWmyqWcAC1.L9sEygmcjptjG(ratingDialogText);
                    dismiss.GQEPRhPcvs5JF.zftCOHgIzQwgTkoqb0P0gzzEyUf.ezdvBUylgOuTW = R.string.rating_dialog_positive_btn;
                    dismiss.GQEPRhPcvs5JF.zftCOHgIzQwgTkoqb0P0gzzEyUf.L9sEygmcjptjG(null);
                    dismiss.GQEPRhPcvs5JF.imqv6LZLtkY93NU6Wo7ANI1OC = false;
                    dismiss.GQEPRhPcvs5JF.YuTI9gkLNohbnniK = false;
                    dismiss.GQEPRhPcvs5JF.HgPUy1nGJEu82958BjKLUpc = R.color.colorStarsRating;
                    dismiss.GQEPRhPcvs5JF.y2bHXQwYvf04J5Lwl5jEO5iZRUV = R.color.ratingDialogNoteDescription;
                    // There is one note per star count from 1 to 5, which stays inside the limit
                    // of 6 checked below.
                    List<String> noteDescriptions = Arrays.asList(MyApplication.instance.activity.getString(R.string.rating_dialog_1_star), MyApplication.instance.activity.getString(R.string.rating_dialog_2_star), MyApplication.instance.activity.getString(R.string.rating_dialog_3_star), MyApplication.instance.activity.getString(R.string.rating_dialog_4_star), MyApplication.instance.activity.getString(R.string.rating_dialog_5_star));
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noteDescriptions, "noteDescriptions");
                    RI33ETlGlXzP.X389cSQZxQgsn.MGMvPpCzEwTWwK(!noteDescriptions.isEmpty(), "list cannot be empty");
                    RI33ETlGlXzP.X389cSQZxQgsn.MGMvPpCzEwTWwK(noteDescriptions.size() <= 6, "size of the list can be maximally 6");
                    // This is a separate ArrayList copy, not the fixed-size Arrays.asList view.
                    dismiss.GQEPRhPcvs5JF.wEBrbT2rH7fxWbp867 = new ArrayList<>(noteDescriptions);
                    FragmentActivity activity = MyApplication.instance.activity;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
                    onz7DkOu6yXq9lY.X389cSQZxQgsn.X389cSQZxQgsn_2 data = dismiss.GQEPRhPcvs5JF;
                    onz7DkOu6yXq9lY.ZjmmLyd2VUNrtq36vXy.y2bHXQwYvf04J5Lwl5jEO5iZRUV.getClass();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
                    onz7DkOu6yXq9lY.ZjmmLyd2VUNrtq36vXy ratingDialog = new onz7DkOu6yXq9lY.ZjmmLyd2VUNrtq36vXy();
                    Bundle bundle = new Bundle();
                    // The settings go in the fragment arguments, so the dialog can be rebuilt from
                    // them if it is recreated.
                    bundle.putSerializable("data", data);
                    ratingDialog.setArguments(bundle);
                    // The target fragment lets the dialog pass its result back to the search
                    // fragment.
                    ratingDialog.setTargetFragment(owner, 0);

                    ratingDialog.show(activity.getSupportFragmentManager(), "");
                    return;
                }
            case 1:
                final int DEFAULT_MODE2 = SearchFragment.ZERO;

                owner.getClass();
                // Opens the store first, then leaves the search screen for the finish screen.
                StoreLauncher.openStoreHome(MyApplication.instance.mainActivity);
                owner.openFinishFragment();
                return;
            default:
                final int DEFAULT_MODE3 = SearchFragment.ZERO;

                owner.redirectToCrossPromo();
                return;

        }

    }

}
