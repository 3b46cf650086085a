/*
 * One click listener shared by several onboarding screens, choosing its behavior by an action code
 * fixed at construction. Each code casts the held fragment to a specific type, so the code passed
 * in must match the fragment. Use 0 for SearchFragment, 1 for AgeStepFragment, 2 for
 * StepNameFragment and any other value for PhotoPickFragment; a mismatch throws ClassCastException
 * on click.
 */
package app.onboarding;

import androidx.fragment.app.FragmentTransaction;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.util.AppUtils;

import com.MainActivity;
import com.MyApplication;

import omegle.chat.random.video.omega.free.dating.R;

public final class ViewClickHandler implements View.OnClickListener {
    public final int action;
    public final OnboardingFragment fragment;

    public ViewClickHandler(OnboardingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                SearchFragment searchFragment = (SearchFragment) this.fragment;
                searchFragment.getClass();
                MyApplication.instance.analytics.logEvent(null, "CLICK_START");
                // The button is disabled before anything else so repeat taps cannot start a second
                // search.
                searchFragment.startButton.setEnabled(false);
                // The first tap with ctLowerEnabled set while shareEnabled is false sets both
                // flags, so later taps skip this branch while shareEnabled stays true; if
                // tryShowAd returns false the search animation starts at once, if true this method
                // returns without starting it.
                if (searchFragment.ctLowerEnabled && !searchFragment.shareEnabled) {
                    searchFragment.vipEnabled = true;
                    searchFragment.shareEnabled = true;
                    if (!MyApplication.instance.adManager.tryShowAd()) {
                        searchFragment.startSearchAnimation();
                        return;
                    }
                    return;
                }
                searchFragment.startSearchAnimation();
                return;
            }

            case 1: {
                Fragment ageStepFragment = (AgeStepFragment) this.fragment;
                ageStepFragment.getClass();
                MainActivity mainActivity = MyApplication.instance.mainActivity;
                // Persists appData before the transaction, so the data is written whatever happens
                // on the bio screen.
                AppUtils.saveAppData(mainActivity, mainActivity.appData);
                androidx.fragment.app.FragmentManager fragmentManager = ageStepFragment.getActivity().getSupportFragmentManager();
                fragmentManager.getClass();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setReorderingAllowed(true);
                transaction.replace(R.id.fragmentContainer, new BioFragment(), "StepBioFragment");
                // Added to the back stack so Back returns to the age step; the tag StepBioFragment
                // lets the manager find the new fragment.
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            }

            case 2: {
                StepNameFragment stepNameFragment = (StepNameFragment) this.fragment;
                stepNameFragment.submitName();
                return;
            }
            default: {
                PhotoPickFragment photoPickFragment = (PhotoPickFragment) this.fragment;
                photoPickFragment.showImageSourceDialog();
                return;
            }
        }
    }
}
