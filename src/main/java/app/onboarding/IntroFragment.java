/*
 * First onboarding screen: it inflates the intro layout and gives its start button a navigation
 * listener with step code 1, the same listener class the bio (2) and gender (3) steps use with
 * their own codes.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import omegle.chat.random.video.omega.free.dating.R;

public class IntroFragment extends OnboardingFragment {
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((Button)this.getView().findViewById(R.id.btnStart)).setOnClickListener(new StepNavigationClickListener(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container.
        return inflater.inflate(R.layout.layout_intro, container, false);
    }
}
