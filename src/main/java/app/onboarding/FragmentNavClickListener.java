/*
 * Handles the daily bonus screen's button, with the mode chosen at construction. Mode 0 opens the
 * gift. Any other mode trims the back stack and replaces the container with a fresh
 * SearchFragment, which leaves the bonus flow.
 */
package app.onboarding;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.util.AppUtils;

import omegle.chat.random.video.omega.free.dating.R;

public final class FragmentNavClickListener
  implements View.OnClickListener
{
  public final int mode;
  
  public final DailyBonusFragment owner;
  
  public FragmentNavClickListener(DailyBonusFragment owner, int mode)
  {
    this.mode = mode;
    this.owner = owner;
  }
  
  @Override
  public final void onClick(View view)
  {
    switch (this.mode)
    {
    case 0: 
      this.owner.openGift();
      return;
    default: 
    {
      Fragment fragment = this.owner;
      // The stack is trimmed before the replace, so the new SearchFragment is committed on top of
      // the reduced stack.
      AppUtils.popToFirstBackStackEntry(fragment.getActivity().getSupportFragmentManager());
      FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.setReorderingAllowed(true);
      // No addToBackStack is called, so Back cannot undo this replace and return to the bonus
      // screen.
      transaction.replace(R.id.fragmentContainer, new SearchFragment(), "SearchFragment");
      transaction.commit();
      return;
    }
    }
  }
}
