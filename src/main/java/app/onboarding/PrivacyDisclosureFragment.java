/*
 * Disclosure screen shown during onboarding. It logs that the screen was shown and attaches the
 * continue listener. It then builds one line of text: the disclosure sentence, then clickable
 * terms and privacy anchors, plus a data collection anchor when the activity's appDataCollection
 * flag is set. Terms and data collection open an in-app dialog through showDisclosure with HTML
 * taken from the activity's extraData, while privacy launches a VIEW intent for a URL resource.
 * Span offsets are computed from the lengths of the joined pieces, so the text and the offsets
 * must be changed together.
 */
package app.onboarding;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.MyApplication;


import omegle.chat.random.video.omega.free.dating.R;

public class PrivacyDisclosureFragment extends OnboardingFragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.layout_disclosure, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        MyApplication.instance.analytics.logEvent(null, "PRIVACY_SCREEN_SHOWN");
        Button button = ((Button) getView().findViewById(R.id.btnContinue));
        button.setOnClickListener(new PrivacyAcceptClickListener(this, button));
        TextView textView = ((TextView) getView().findViewById(R.id.txtDisclosureLinks));
        // Without LinkMovementMethod the TextView does not dispatch taps to the ClickableSpans set
        // below.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        String disclosureText = getString(R.string.disclosure_text) + " ";
        String termsAnchor = getString(R.string.disclosure_terms_anchor);
        String privacyAnchor = getString(R.string.disclosure_privacy_anchor);
        // Worked layout: with pieces "Agree", "Terms" and "Privacy" the text is "Agree Terms &
        // Privacy"; the trailing space added above belongs to disclosureText, so its length 6 is
        // where the terms anchor starts.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(disclosureText + termsAnchor + " & " + privacyAnchor);
        ClickableSpan termsSpan = new ClickableSpan() {
            @Override
            public final void onClick(View view) {
                PrivacyDisclosureFragment privacyDisclosureFragment = PrivacyDisclosureFragment.this;
                String title = privacyDisclosureFragment.getString(R.string.disclosure_terms_anchor);
                PrivacyDisclosureFragment.this.getClass();
                PrivacyDisclosureFragment.showDisclosure(privacyDisclosureFragment, title, MyApplication.instance.mainActivity.extraData.optString("terms_of_use"));
            }
        };
        // The terms span covers [6, 11) in the example, exactly the terms anchor.
        spannableStringBuilder.setSpan(termsSpan, disclosureText.length(), disclosureText.length() + termsAnchor.length(), 0);
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent("android.intent.action.VIEW");
                PrivacyDisclosureFragment.this.getClass();
                // The URL comes from a string resource read through the main activity, not from
                // extraData like the other two anchors.
                intent.setData(Uri.parse(MyApplication.instance.mainActivity.getString(R.string.privacy_url)));
                PrivacyDisclosureFragment.this.startActivity(intent);
            }
        };
        // The 3 is the length of the " & " separator, so privacy starts at 6 + 5 + 3 = 14 in the
        // example and its span ends at 21.
        int length = termsAnchor.length() + disclosureText.length() + 3;
        spannableStringBuilder.setSpan(privacySpan, length, length + privacyAnchor.length(), 0);
        if (MyApplication.instance.mainActivity.appDataCollection) {
            String dataCollectionAnchor = getString(R.string.disclosure_data_collection_anchor);
            spannableStringBuilder.append(" & " + dataCollectionAnchor);
            ClickableSpan dataCollectionSpan = new ClickableSpan() {
                @Override
                public final void onClick(View view) {
                    PrivacyDisclosureFragment privacyDisclosureFragment = PrivacyDisclosureFragment.this;
                    String title = privacyDisclosureFragment.getString(R.string.disclosure_data_collection_anchor);
                    PrivacyDisclosureFragment.this.getClass();
                    PrivacyDisclosureFragment.showDisclosure(privacyDisclosureFragment, title, MyApplication.instance.mainActivity.extraData.optString("disclosure_data_collection"));
                }
            };
            // Adds a second " & " after the privacy anchor: the start is 6 + 5 + 3 + 7 + 3 = 24 in
            // the example and the end is 24 plus the anchor's length, matching the text appended
            // just above.
            spannableStringBuilder.setSpan(dataCollectionSpan, disclosureText.length() + termsAnchor.length() + 3 + privacyAnchor.length() + 3, disclosureText.length() + termsAnchor.length() + 3 + privacyAnchor.length() + 3 + dataCollectionAnchor.length(), 0);
        }
        textView.setText(spannableStringBuilder);
    }

    /**
     * Builds and shows a dialog titled with the anchor text, with the given HTML as its body. Both
     * the inflater and the dialog use the main activity as context rather than the fragment's own,
     * and the fragment argument is only used through getClass(), which throws on null.
     */
    public static void showDisclosure(PrivacyDisclosureFragment privacyDisclosureFragment, String title, String html) {
        privacyDisclosureFragment.getClass();
        View dialogView = LayoutInflater.from(MyApplication.instance.mainActivity).inflate(R.layout.dialog_disclosure, null);
        ((TextView) dialogView.findViewById(R.id.dialogDisclosureText)).setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(html));
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(MyApplication.instance.mainActivity);
        dialogBuilder.setTitle(title);
        dialogBuilder.setView(dialogView);
        // The OK button has no listener; AlertDialog dismisses itself on any button press.
        dialogBuilder.setPositiveButton(R.string.ok, null);
        dialogBuilder.create().show();
    }
}
