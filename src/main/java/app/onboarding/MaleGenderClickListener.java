/*
 * Handles a tap on the male image of the own-gender row. It records MALE as the user's gender in
 * the shared app data, then redraws the row so that male is at full opacity and female at half.
 * Both images come from the constructor, so the listener needs no lookup for them. The labels are
 * found through the fragment's view by id.
 */
package app.onboarding;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.MyApplication;
import com.model.keep.MyAppData;

import omegle.chat.random.video.omega.free.dating.R;

public final class MaleGenderClickListener implements View.OnClickListener {
    public final GenderFragment fragment;
    public final androidx.appcompat.widget.AppCompatImageView maleView;
    public final androidx.appcompat.widget.AppCompatImageView femaleView;

    public MaleGenderClickListener(GenderFragment fragment, androidx.appcompat.widget.AppCompatImageView maleView, androidx.appcompat.widget.AppCompatImageView femaleView) {
        this.fragment = fragment;
        this.maleView = maleView;
        this.femaleView = femaleView;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        View maleView = this.maleView;
        View femaleView = this.femaleView;
        fragment.getClass();
        // Only the in-memory app data changes; this handler does not write it to storage.
        MyApplication.instance.activity.appData.setUserGender(MyAppData.Gender.MALE);
        // Highlight the male choice and dim the female one
        maleView.setAlpha(1.0F);
        femaleView.setAlpha(0.5F);
        // The labels fade with their images so that each option reads as one unit.
        fragment.getView().findViewById(R.id.txtGenderMale).setAlpha(1.0F);
        fragment.getView().findViewById(R.id.txtGenderFemale).setAlpha(0.5F);
    }
}
