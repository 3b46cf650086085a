/*
 * Onboarding age step that inflates its layout, wires the start button and sets up two sliders,
 * one for the user's own age and one for the wanted search age. Each slider is restored from
 * stored app data and reports changes through its own position listener.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.MyApplication;
import com.ramotion.fluidslider.FluidSlider;

import omegle.chat.random.video.omega.free.dating.R;

public class AgeStepFragment extends OnboardingFragment {

    public static final int ZERO = 0;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((Button) getView().findViewById(R.id.btnStart)).setOnClickListener(new ViewClickHandler(this, 1));

        // Slider positions 0..1 map onto ages 18..99; unset ages start in the middle
        FluidSlider userAge = getView().findViewById(R.id.userAge);
        userAge.setPositionListener(new AgeSliderPositionListener(this, userAge));
        // This inverts the listener's mapping: a stored age of 58 gives (58 - 18) / 81 ≈ 0.49, and
        // ZERO marks an age that was never set.
        userAge.setPosition(MyApplication.instance.mainActivity.appData.getUserAge() != ZERO ? ((float) (MyApplication.instance.mainActivity.appData.getUserAge() - 18)) / 81.0F : .5f);
        userAge.setStartText(String.valueOf(18));
        userAge.setEndText(String.valueOf(99));

        FluidSlider searchAge = getView().findViewById(R.id.searchAge);
        searchAge.setPositionListener(new AgeSliderListener(this, searchAge));
        // The search age is restored the same way from its own stored value.
        searchAge.setPosition(MyApplication.instance.mainActivity.appData.getSearchAge() != ZERO ? ((float) (MyApplication.instance.mainActivity.appData.getSearchAge() - 18)) / 81.0F : .5f);
        searchAge.setStartText(String.valueOf(18));
        searchAge.setEndText(String.valueOf(99));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.layout_step_age, container, false);
    }

}
