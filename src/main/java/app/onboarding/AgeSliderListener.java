/*
 * Turns each slider move into a whole-number age, shows it in the slider's bubble and stores it as
 * the search age in the shared app data.
 */
package app.onboarding;

import com.MyApplication;
import com.ramotion.fluidslider.FluidSlider;

import kotlin.jvm.functions.Function1;

public final class AgeSliderListener implements Function1 {
    public final AgeStepFragment owner;
    public final FluidSlider slider;

    public AgeSliderListener(AgeStepFragment owner, FluidSlider slider) {
        this.owner = owner;
        this.slider = slider;
    }

    @Override
    public final Object invoke(Object o) {
        AgeStepFragment owner = this.owner;
        FluidSlider slider = this.slider;
        Float value = (Float) o;
        owner.getClass();
        // Maps the slider position (0..1) to an age between 18 and 99
        String ageText = String.valueOf((int) (value.floatValue() * 81.0F + 18.0F));
        slider.setBubbleText(ageText);
        // The age is parsed back from the same text, so the bubble and the stored value always
        // match.
        MyApplication.instance.activity.appData.setSearchAge(Integer.valueOf(ageText));

        return kotlin.Unit.INSTANCE;
    }
}
