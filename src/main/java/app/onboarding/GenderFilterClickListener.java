/*
 * Handles taps on the female option of the search-gender filter by switching the search gender
 * held in the shared app data and dimming or brightening the two gender icons and their labels to
 * show the choice. The new value depends only on the stored search gender at the moment of the
 * tap, so repeated taps move between MALE and BOTH. The fragment is held so the label views can be
 * found in its view hierarchy.
 */
package app.onboarding;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.MyApplication;
import com.model.keep.MyAppData;

import omegle.chat.random.video.omega.free.dating.R;

public final class GenderFilterClickListener implements View.OnClickListener {
    /**
     * Used only to find the two label views by id, so its view must exist when a tap arrives.
     */
    public final GenderFragment fragment;
    public final androidx.appcompat.widget.AppCompatImageView maleButton, femaleButton;

    // Toggles female in the search filter: MALE <-> BOTH, otherwise FEMALE
    @Override
    public void onClick(View view) {
        Fragment fragment = this.fragment;
        MyAppData.Gender male = MyAppData.Gender.MALE;
        // The stored gender is read again on each tap rather than cached, so it also reflects
        // changes made by other controls.
        if (male == MyApplication.instance.activity.appData.getSearchGender()) {
            MyApplication.instance.activity.appData.setSearchGender(MyAppData.Gender.BOTH);
            maleButton.setAlpha(1.0F);
            femaleButton.setAlpha(1.0F);
            fragment.getView().findViewById(R.id.txtGenderSearchMale).setAlpha(1.0F);
            fragment.getView().findViewById(R.id.txtGenderSearchFemale).setAlpha(1.0F);
        } else if (MyAppData.Gender.BOTH == MyApplication.instance.activity.appData.getSearchGender()) {
            // From BOTH, female is dropped, leaving MALE, so the female icon and label go to half
            // alpha.
            MyApplication.instance.activity.appData.setSearchGender(male);
            maleButton.setAlpha(1.0F);
            femaleButton.setAlpha(0.5F);
            fragment.getView().findViewById(R.id.txtGenderSearchMale).setAlpha(1.0F);
            fragment.getView().findViewById(R.id.txtGenderSearchFemale).setAlpha(0.5F);
        } else {
            // Any other stored value, FEMALE included, ends as FEMALE; only the female icon and
            // label are set to full alpha and the male ones keep whatever alpha they had.
            MyApplication.instance.activity.appData.setSearchGender(MyAppData.Gender.FEMALE);
            femaleButton.setAlpha(1.0F);
            fragment.getView().findViewById(R.id.txtGenderSearchFemale).setAlpha(1.0F);
        }
    }

    public GenderFilterClickListener(GenderFragment fragment, androidx.appcompat.widget.AppCompatImageView male,
            androidx.appcompat.widget.AppCompatImageView female) {
        this.fragment = fragment;
        this.maleButton = male;
        this.femaleButton = female;
    }

}
