/*
 * Common base type for the onboarding step fragments, adding nothing to Fragment.
 */
package app.onboarding;

import androidx.fragment.app.Fragment;

public class OnboardingFragment extends Fragment {
}
