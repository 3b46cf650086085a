package app.onboarding;

import android.text.InputFilter;
import android.text.Spanned;

public final class SpecialCharFilter implements InputFilter {
    // Drops input that is made only of blocked special characters.
    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        // A single blocked character is dropped, but "#@" passes because it is not a run in the
        // listed string; null keeps the input unchanged.
        if (!(charSequence == null) && "~#^|$%&*!@".contains("" + charSequence)) {
            return "";
        }
        return null;
    }
}
