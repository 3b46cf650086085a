package app.onboarding;

import com.MyApplication;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.squareup.picasso.Picasso;

import app.dispatch.CallbackDispatcher;
import app.dispatch.MultiCallback;
import app.model.InvitableUser;

/**
 * The search thread: builds the users, shows each one's photo and name in turn on the radar, and
 * ends with the last-step dialog. It stops as soon as the screen asks it to.
 */
public final class SearchRunner implements Runnable {
    public final Object target;

    public SearchRunner(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void run() {
        SearchFragment fragment = (SearchFragment) target;
        fragment.populateSearchUsers();
        try {
            for (InvitableUser user : fragment.searchResult.getSearchUsers()) {
                if (fragment.stopRequested) return;
                MyApplication.instance.mainActivity.runOnUiThread(() -> {
                    Picasso.get().load(user.getPhoto()).into(fragment.searchAvatarView);
                    fragment.usernameView.setText(user.getName());
                    YoYo.with(Techniques.FadeIn).duration(300L).onEnd(new MultiCallback(fragment, 0)).playOn(fragment.searchAvatarView);
                    YoYo.with(Techniques.FadeIn).duration(300L).onEnd(new CallbackDispatcher(fragment, 1)).playOn(fragment.usernameView);
                });
                Thread.sleep(400L);
            }
        } catch (InterruptedException e) {
            return;
        }
        if (!fragment.stopRequested) {
            MyApplication.instance.mainActivity.runOnUiThread(() -> fragment.showLastStepDialog(false));
        }
    }
}
