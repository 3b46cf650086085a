/*
 * Onboarding step with two rows of image choices: the user's own gender (male or female) and the
 * gender to search for (male, female or both). Each image gets its own click listener built with
 * both images of its row, so a tap can update the whole row. When the view is built, the saved
 * choices from the shared app data are raised to full opacity with their labels. Views that match
 * no saved choice keep the alpha set in the layout.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.MyApplication;
import com.model.keep.MyAppData;

import omegle.chat.random.video.omega.free.dating.R;

public class GenderFragment extends OnboardingFragment {
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((Button) this.getView().findViewById(R.id.btnStart)).setOnClickListener(new StepNavigationClickListener(this, 3));
        androidx.appcompat.widget.AppCompatImageView maleView = ((androidx.appcompat.widget.AppCompatImageView) this.getView().findViewById(R.id.btnGenderMale));
        androidx.appcompat.widget.AppCompatImageView femaleView = ((androidx.appcompat.widget.AppCompatImageView) this.getView().findViewById(R.id.btnGenderFemale));

        // The two own-gender images use different listener classes, one per option.
        maleView.setOnClickListener(new MaleGenderClickListener(this, maleView, femaleView));
        femaleView.setOnClickListener(new GenderChoiceListener(this, maleView, femaleView));

        androidx.appcompat.widget.AppCompatImageView maleButtonView = ((androidx.appcompat.widget.AppCompatImageView) this.getView().findViewById(R.id.btnGenderSearchMale));
        androidx.appcompat.widget.AppCompatImageView femaleButtonView = ((androidx.appcompat.widget.AppCompatImageView) this.getView().findViewById(R.id.btnGenderSearchFemale));

        // The search row also uses separate listener classes for its two images.
        maleButtonView.setOnClickListener(new GenderSearchChoiceListener(this, maleButtonView, femaleButtonView));
        femaleButtonView.setOnClickListener(new GenderFilterClickListener(this, maleButtonView, femaleButtonView));

        // Calling equals on the constant means a null saved gender matches no branch and nothing
        // is highlighted.
        if (MyAppData.Gender.MALE.equals(MyApplication.instance.activity.appData.getUserGender())) {
            maleView.setAlpha(1.0F);
            this.getView().findViewById(R.id.txtGenderMale).setAlpha(1.0F);
        } else if (MyAppData.Gender.FEMALE.equals(MyApplication.instance.activity.appData.getUserGender())) {
            femaleView.setAlpha(1.0F);
            this.getView().findViewById(R.id.txtGenderFemale).setAlpha(1.0F);
        }

        if (MyAppData.Gender.MALE.equals(MyApplication.instance.activity.appData.getSearchGender())) {
            maleButtonView.setAlpha(1.0F);
            this.getView().findViewById(R.id.txtGenderSearchMale).setAlpha(1.0F);
        } else if (MyAppData.Gender.FEMALE.equals(MyApplication.instance.activity.appData.getSearchGender())) {
            femaleButtonView.setAlpha(1.0F);
            this.getView().findViewById(R.id.txtGenderSearchFemale).setAlpha(1.0F);

        } else if (MyAppData.Gender.BOTH.equals(MyApplication.instance.activity.appData.getSearchGender())) {
            maleButtonView.setAlpha(1.0f);
            this.getView().findViewById(R.id.txtGenderSearchMale).setAlpha(1.0f);

            femaleButtonView.setAlpha(1.0f);
            this.getView().findViewById(R.id.txtGenderSearchFemale).setAlpha(1.0f);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_step_gender, container, false);
    }
}
