/*
 * Cycles the searched-for gender stored in app data on each click and mirrors it in icon and label
 * opacity, where 1.0 marks a selected side and 0.5 a dimmed one.
 */
package app.onboarding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.MyApplication;
import com.model.keep.MyAppData;

import omegle.chat.random.video.omega.free.dating.R;

public final class GenderSearchChoiceListener implements View.OnClickListener {
    public final GenderFragment fragment;
    public final AppCompatImageView maleView;
    public final AppCompatImageView femaleView;

    public GenderSearchChoiceListener(GenderFragment genderFragment, AppCompatImageView maleView, AppCompatImageView femaleView) {
        this.fragment = genderFragment;
        this.maleView = maleView;
        this.femaleView = femaleView;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        View maleView = this.maleView;
        View femaleView = this.femaleView;
        MyAppData.Gender female = MyAppData.Gender.FEMALE;
        // From female the choice widens to both, brightening every icon and label.
        if (female == MyApplication.instance.mainActivity.appData.getSearchGender()) {
            MyApplication.instance.mainActivity.appData.setSearchGender(MyAppData.Gender.BOTH);
            maleView.setAlpha(1.0F);
            femaleView.setAlpha(1.0F);
            fragment.getView().findViewById(R.id.txtGenderSearchMale).setAlpha(1.0F);
            fragment.getView().findViewById(R.id.txtGenderSearchFemale).setAlpha(1.0F);
        } else if (MyAppData.Gender.BOTH == MyApplication.instance.mainActivity.appData.getSearchGender()) {
            MyApplication.instance.mainActivity.appData.setSearchGender(female);
            maleView.setAlpha(0.5F);
            femaleView.setAlpha(1.0F);
            fragment.getView().findViewById(R.id.txtGenderSearchMale).setAlpha(0.5F);
            fragment.getView().findViewById(R.id.txtGenderSearchFemale).setAlpha(1.0F);
        } else {
            MyApplication.instance.mainActivity.appData.setSearchGender(MyAppData.Gender.MALE);
            maleView.setAlpha(1.0F);
            fragment.getView().findViewById(R.id.txtGenderSearchMale).setAlpha(1.0F);
        }
    }
}
