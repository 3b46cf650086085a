/*
 * Runs one click action chosen by kind: 0 shows a toast, 1 calls a stored Kotlin callback, 2 opens
 * the daily bonus gift, and any other value leaves the finish step. That last case unwinds the
 * back stack through AppUtils, then puts the daily bonus screen in the fragment container if
 * AppUtils.isNewDay holds for the last bonus time, or the search screen if not.
 */
package app.search;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.onboarding.DailyBonusFragment;
import app.onboarding.SearchFragment;
import app.onboarding.StepFinishFragment;
import app.util.AppUtils;

import com.MyApplication;

import kotlin.jvm.functions.Function0;

import omegle.chat.random.video.omega.free.dating.R;

// One listener class shared by several targets; kind selects the action.
public final class ResultClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View v) {
        // Kinds 3 and up, and negative kinds, all fall to default, so its target must be a
        // StepFinishFragment.
        switch (this.kind) {
            case 0:
                SearchResultAdapter adapter = (SearchResultAdapter) this.target;
                Toast.makeText(adapter.fragment.getActivity(), R.string.finish_status_ok_toast_info, Toast.LENGTH_SHORT).show();
                return;
            case 1:
                // The callback's return value is discarded; only its side effects matter here.
                Function0 onClick = (Function0) this.target;
                onClick.invoke();
                return;
            case 2:
                DailyBonusFragment bonusFragment = (DailyBonusFragment) this.target;
                bonusFragment.openGift();
                return;
            default:
                StepFinishFragment finishFragment = (StepFinishFragment) this.target;
                // The back stack is unwound through the finish fragment's activity, while both
                // transactions below use MyApplication's mainActivity manager.
                AppUtils.popToFirstBackStackEntry(finishFragment.getActivity().getSupportFragmentManager());
                // Show the daily bonus first when a new day has started, otherwise go back to search
                if (AppUtils.isNewDay(MyApplication.instance.mainActivity.appData.getLastDailyBonusTime())) {
                    // Both branches make the same three transaction calls on
                    // R.id.fragmentContainer and differ only in the fragment and its name string.
                    // Keep them in step.
                    FragmentManager fragmentManager = MyApplication.instance.mainActivity.getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // Lets the FragmentManager reorder and merge the operations in this
                    // transaction.
                    transaction.setReorderingAllowed(true);
                    // The tag lets the fragment be found later with findFragmentByTag.
                    transaction.replace(R.id.fragmentContainer, new DailyBonusFragment(), "DailyBonusFragment");
                    // commit schedules the transaction rather than running it at once.
                    transaction.commit();
                    return;
                }
                // Reached only when isNewDay returned false.
                FragmentManager fragmentManager = MyApplication.instance.mainActivity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setReorderingAllowed(true);
                transaction.replace(R.id.fragmentContainer, new SearchFragment(), "SearchFragment");
                transaction.commit();
                return;
        }
    }

    public ResultClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

}
