/*
 * Handles a dialog click whose behaviour the kind passed at construction selects: kind 0 reveals
 * the start button and the search avatar with fade-in animations, and any other kind opens the
 * finish fragment.
 */
package app.onboarding;

import android.content.DialogInterface;
import android.view.View;

import com.MyApplication;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import omegle.chat.random.video.omega.free.dating.R;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final SearchFragment owner;

    public DialogButtonListener(SearchFragment searchFragment, int i) {
        this.kind = i;
        this.owner = searchFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                SearchFragment owner = this.owner;
                // With no main activity attached the reveal is skipped entirely, leaving the
                // button, texts and avatar as they were.
                if (MyApplication.instance.mainActivity != null) {
                    Techniques techniques = Techniques.FadeIn;
                    YoYo.with(techniques).duration(300L).playOn(owner.startButton);
                    owner.startButton.setEnabled(true);
                    MyApplication.instance.mainActivity.setHasProfile(true);
                    owner.rootView.findViewById(R.id.txtSearching).setVisibility(View.GONE);
                    owner.rootView.findViewById(R.id.txtSearchingSub).setVisibility(View.GONE);
                    // The pending image request loads into the avatar view before that view fades
                    // in over 500 ms, longer than the button's 300 ms fade.
                    owner.imageRequest.into(owner.searchAvatarView, null);
                    YoYo.with(techniques).duration(500L).playOn(owner.searchAvatarView);
                }
                return;
            default:
                this.owner.openFinishFragment();
                return;
        }
    }
}
