/*
 * Handles a click in the gender picker by recording female as the user's gender, dimming the male
 * icon and label to half opacity and showing the female ones fully.
 */
package app.onboarding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.MyApplication;
import com.model.keep.MyAppData;

import omegle.chat.random.video.omega.free.dating.R;

public final class GenderChoiceListener implements View.OnClickListener {
    public final GenderFragment fragment;
    public final AppCompatImageView maleView;
    public final AppCompatImageView femaleView;

    public GenderChoiceListener(GenderFragment genderFragment, AppCompatImageView maleView, AppCompatImageView femaleView) {
        this.fragment = genderFragment;
        this.maleView = maleView;
        this.femaleView = femaleView;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        View maleView = this.maleView;
        View femaleView = this.femaleView;
        // The gender is set to female whichever view was clicked, since the view argument is never
        // read.
        MyApplication.instance.mainActivity.appData.setUserGender(MyAppData.Gender.FEMALE);
        maleView.setAlpha(0.5F);
        femaleView.setAlpha(1.0F);
        fragment.getView().findViewById(R.id.txtGenderMale).setAlpha(0.5F);
        fragment.getView().findViewById(R.id.txtGenderFemale).setAlpha(1.0F);
    }
}
