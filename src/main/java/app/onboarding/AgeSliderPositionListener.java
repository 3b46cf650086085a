/*
 * Slider position callback that shows the picked age in the slider bubble and saves it as the
 * user's age in app data.
 */
package app.onboarding;

import com.MyApplication;
import com.ramotion.fluidslider.FluidSlider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AgeSliderPositionListener implements Function1 {
    public final AgeStepFragment fragment;
    public final FluidSlider userAge;

    public AgeSliderPositionListener(AgeStepFragment fragment, FluidSlider userAge) {
        this.fragment = fragment;
        this.userAge = userAge;
    }

    @Override
    public final Object invoke(Object position) {
        this.fragment.getClass();
        // Maps the slider position 0..1 onto ages 18..99
        String age = String.valueOf((int) (18.0F + (81.0F * ((Float) position).floatValue())));
        // The int cast truncates, so position 0.5 gives 18 + 40.5 = 58.5, which is shown and
        // stored as 58.
        this.userAge.setBubbleText(age);
        MyApplication.instance.mainActivity.appData.setUserAge(Integer.valueOf(age));
        return Unit.INSTANCE;
    }
}
