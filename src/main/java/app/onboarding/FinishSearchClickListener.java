/*
 * Handles a click on the search-finish screen, and the mode fixed at construction picks the
 * action. Mode 0 reads the search result from the shared app data. If any found user is not yet
 * invited, it asks the user to confirm in a dialog whose continue button hands off to
 * InvitesSentClickListener. Otherwise it calls markInvitesSent on the fragment straight away. Any
 * other mode dismisses the owner's dialog.
 */
package app.onboarding;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.model.InvitableUser;

import com.MyApplication;

import java.util.Iterator;

import omegle.chat.random.video.omega.free.dating.R;

public final class FinishSearchClickListener
  implements View.OnClickListener
{
  /**
   * 0 runs the finish-search check; any other value dismisses the owner's dialog.
   */
  public final int mode;
  
  public final SearchFinishFragment owner;
  
  public FinishSearchClickListener(SearchFinishFragment owner, int mode)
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
    {
      SearchFinishFragment fragment = this.owner;
      // True when there is no search result or every found user is already invited
      boolean allInvited = true;
      if (MyApplication.INSTANCE.mainActivity.appData.getSearchResult() != null)
      {
        Iterator<InvitableUser> iterator = MyApplication.INSTANCE.mainActivity.appData.getSearchResult().getSearchUsers().iterator();
        while (iterator.hasNext())
        {
          // The scan stops at the first user who is not invited. For example, [invited, not
          // invited, invited] clears the flag on the second user.
          if (!iterator.next().isInvited())
          {
            allInvited = false;
            break;
          }
        }
      }
      if (!allInvited)
      {
        // No dialog is attached to an activity that is finishing, so in that case the click does
        // nothing.
        if (!MyApplication.INSTANCE.mainActivity.isFinishing())
        {
          AlertDialog.Builder builder = new AlertDialog.Builder(MyApplication.INSTANCE.mainActivity);
          builder.setTitle(R.string.finish_search_dialog_unselected_users_title);
          builder.setMessage(R.string.finish_search_dialog_unselected_users_text);
          // A null listener means Cancel only closes the dialog and leaves the invites untouched.
          builder.setNegativeButton(R.string.cancel, null);
          builder.setPositiveButton(R.string.btn_continue, new InvitesSentClickListener(fragment));
          builder.show();
        }
        // Returning here defers markInvitesSent until the user confirms through
        // InvitesSentClickListener.
        return;
      }
      fragment.markInvitesSent();
      return;
    }
    default: 
      this.owner.dialog.dismiss();
      return;
    }
  }
}
