/*
 * Input filter that drops an insertion when the whole inserted text is one of the listed symbols,
 * e.g. "#", while "a#" passes unchanged.
 */
package app.onboarding;

import android.text.InputFilter;
import android.text.Spanned;

public final class TildeCharFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
        if (charSequence == null || !"~#^|$%&*!@".contains(charSequence + "")) {
            return null;
        }
        return "";
    }
}
