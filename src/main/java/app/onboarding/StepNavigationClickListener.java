/*
 * One click listener serves several onboarding steps. The mode chooses both the action and the
 * concrete class that target is cast to, so a mode paired with the wrong fragment throws
 * ClassCastException. Mode 0 finishes the search or explains why it cannot, 1 goes from the intro
 * to the name step, 2 saves the bio, and 3 checks both genders before the age step. Any other mode
 * completes the profile, starts an optional stored-profile load, and shows StepFinishFragment.
 */
package app.onboarding;

import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.dispatch.UpdateCheckCallback;
import app.util.AppUtils;

import com.MainActivity;
import com.MyApplication;

import omegle.chat.random.video.omega.free.dating.R;

public final class StepNavigationClickListener
  implements View.OnClickListener
{
  /**
   * This must match target's class: 0 SearchFinishFragment, 1 IntroFragment, 2 BioFragment, 3
   * GenderFragment, anything else PhotoPickFragment.
   */
  public final int mode;
  
  public final OnboardingFragment target;
  
  public StepNavigationClickListener(OnboardingFragment target, int mode)
  {
    this.mode = mode;
    this.target = target;
  }
  
  @Override
  public final void onClick(View view)
  {
    switch (this.mode)
    {
    case 0: 
    {
      SearchFinishFragment searchFinishFragment = (SearchFinishFragment)this.target;
      // Only after the search has timed out does the click move on. Before that, the user is shown
      // a dialog instead.
      if (searchFinishFragment.searchTimedOut)
      {
        searchFinishFragment.openNextScreen();
        return;
      }
      if (!MyApplication.INSTANCE.mainActivity.isFinishing())
      {
        AlertDialog.Builder builder = new AlertDialog.Builder(MyApplication.INSTANCE.mainActivity);
        builder.setTitle(R.string.finish_search_btn);
        builder.setMessage(R.string.finish_search_again_error);
        // Wait has no listener, so it only closes the dialog. The negative button delegates to
        // DialogActionClickListener mode 2.
        builder.setPositiveButton(R.string.finish_search_again_wait_btn, null);
        builder.setNegativeButton(R.string.finish_search_again_ad_btn, new DialogActionClickListener(searchFinishFragment, 2));
        builder.show();
      }
      return;
    }
    case 1: 
    {
      Fragment fragment = (IntroFragment)this.target;
      FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.setReorderingAllowed(true);
      transaction.replace(R.id.fragmentContainer, new StepNameFragment(), "StepNameFragment");
      transaction.addToBackStack(null);
      transaction.commit();
      return;
    }
    case 2: 
      ((BioFragment)this.target).saveBioAndContinue();
      return;
    case 3: 
    {
      Fragment fragment = (GenderFragment)this.target;
      // Both genders must already be set in app data. This step only checks them and shows an
      // error if either is null.
      if ((MyApplication.INSTANCE.mainActivity.appData.getSearchGender() == null) || (MyApplication.INSTANCE.mainActivity.appData.getUserGender() == null))
      {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setTitle(R.string.error);
        builder.setMessage(fragment.getString(R.string.step_gender_empty_error));
        builder.setPositiveButton(R.string.ok, null).create().show();
        return;
      }
      MainActivity mainActivity = MyApplication.INSTANCE.mainActivity;
      // Saving persists the gender choices made earlier on this screen before the age step.
      AppUtils.saveAppData(mainActivity, mainActivity.appData);
      FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.setReorderingAllowed(true);
      transaction.replace(R.id.fragmentContainer, new AgeStepFragment(), "StepAgeFragment");
      transaction.addToBackStack(null);
      transaction.commit();
      return;
    }
    // Any mode other than 0 to 3 lands here and expects a PhotoPickFragment.
    default: 
    {
      Fragment fragment = (PhotoPickFragment)this.target;
      // The completion flag is saved before the optional load and the navigation.
      MyApplication.INSTANCE.mainActivity.appData.setProfileCompleted(true);
      MainActivity mainActivity = MyApplication.INSTANCE.mainActivity;
      AppUtils.saveAppData(mainActivity, mainActivity.appData);
      MainActivity currentActivity = MyApplication.INSTANCE.mainActivity;
      // The Firestore load runs only when profilesStored is true. Otherwise the flow goes straight
      // to the finish step.
      if (currentActivity.profilesStored)
      {
        // Load the stored profile of this device, keyed by its Android ID
        String syncToken = currentActivity.region;
        String androidId = Settings.Secure.getString(currentActivity.getContentResolver(), "android_id");
        // The fetch is asynchronous and its result goes to UpdateCheckCallback mode 5, so the
        // navigation below does not wait for it.
        MyApplication.instance.firestore.collection("profiles").document(androidId).get().addOnCompleteListener(new UpdateCheckCallback(currentActivity, syncToken, androidId, 5));
      }
      FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.setReorderingAllowed(true);
      transaction.replace(R.id.fragmentContainer, new StepFinishFragment(), "StepFinishFragment");
      // The back-stack entry lets Back return to the photo step.
      transaction.addToBackStack(null);
      transaction.commit();
      return;
    }
    }
  }
}
