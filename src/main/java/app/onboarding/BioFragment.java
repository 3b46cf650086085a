/*
 * Onboarding step where the user writes a short bio. onViewCreated wires the continue button,
 * limits the field, attaches the remaining-characters counter and prefills any saved bio.
 * saveBioAndContinue hides the keyboard, trims and stores the text, saves the app data and swaps
 * in the photo step. Both methods read and write the bio on the activity's shared app data.
 */
package app.onboarding;

import androidx.fragment.app.FragmentTransaction;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.util.AppUtils;
import com.MainActivity;
import com.MyApplication;
import com.model.keep.MyAppData;

import omegle.chat.random.video.omega.free.dating.R;

public class BioFragment extends OnboardingFragment {
    public final void saveBioAndContinue() {
        EditText editText = (EditText)this.getView().findViewById(R.id.editTextName);
        // The keyboard is hidden before the fragment is replaced, so it does not stay open over
        // the photo step.
        Object service = this.getActivity().getSystemService("input_method");
        InputMethodManager imm = (InputMethodManager)service;
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        // Leading and trailing spaces are dropped, so a bio of only spaces is stored as an empty
        // string.
        String text = editText.getText().toString().trim();
        MyApplication.instance.activity.appData.setUserBio(text);
        MainActivity activity = MyApplication.instance.activity;
        // Writes the whole app data with the new bio to storage, not just the bio field.
        AppUtils.saveAppData(activity, activity.appData);
        androidx.fragment.app.FragmentManager fragmentManager = this.getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setReorderingAllowed(true);
        fragmentTransaction.replace(R.id.fragmentContainer, new PhotoPickFragment(), "StepPhotoFragment");
        // Adding to the back stack lets the back button return from the photo step to this bio
        // step.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without an activity there is no app data to read or write, so no listener or filter is
        // set up.
        if (MyApplication.instance.activity != null) {
            ((Button) view.findViewById(R.id.btnStart)).setOnClickListener(new StepNavigationClickListener(this, 2));
            EditText editText = (EditText)view.findViewById(R.id.editTextName);
            InputFilter[] filters = new InputFilter[2];
            filters[0] = new TildeCharFilter();
            // setFilters replaces every filter already on the field, including a length limit set
            // in the layout, so the 140 characters that the counter shows are limited here too.
            filters[1] = new InputFilter.LengthFilter(140);
            editText.setFilters(filters);
            editText.setOnEditorActionListener(new EditorActionHandler(this));
            TextView counterView = (TextView)view.findViewById(R.id.txtCounter);
            editText.addTextChangedListener(new BioCounterWatcher(counterView));
            MyAppData appData = MyApplication.instance.activity.appData;
            // Setting the text fires the counter watcher added just above, so a saved bio shows
            // its remaining count at once; calling setText before adding the watcher would leave
            // the counter showing its layout text.
            if (appData != null && appData.getUserBio() != null) {
                editText.setText(MyApplication.instance.activity.appData.getUserBio());
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.layout_step_bio, container, false);
    }
}
