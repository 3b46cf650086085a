/*
 * Onboarding step that collects the user's name. onCreateView inflates the layout. onViewCreated
 * wires the start button through ViewClickHandler mode 2, installs SpecialCharFilter and
 * SearchEnterListener on the input, and prefills any saved name. submitName validates the name,
 * logs a "login" analytics event, stores and saves the name, and pushes GenderFragment onto the
 * back stack.
 */
package app.onboarding;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.util.AppUtils;

import com.MainActivity;
import com.MyApplication;

import omegle.chat.random.video.omega.free.dating.R;

public class StepNameFragment
  extends OnboardingFragment
{
  /**
   * This reads the input through getView, so it must only run while the fragment's view exists.
   */
  public final void submitName()
  {
    EditText nameInput = (EditText)getView().findViewById(R.id.editTextName);
    ((InputMethodManager)getActivity().getSystemService("input_method")).hideSoftInputFromWindow(nameInput.getWindowToken(), 0);
    String name = nameInput.getText().toString().trim();
    // Validation applies to the trimmed text, so "  ab " becomes "ab", which has length 2 and is
    // rejected.
    if (("".equals(name)) || (name.length() < 3))
    {
      AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
      builder.setTitle(R.string.error);
      builder.setMessage(getString(R.string.step_name_empty_error));
      builder.setPositiveButton(R.string.ok, null).create().show();
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putString("username", name);
    MyApplication.INSTANCE.analytics.logEvent(bundle, "login");
    MyApplication.INSTANCE.mainActivity.appData.setUserName(name);
    MainActivity mainActivity = MyApplication.INSTANCE.mainActivity;
    // The name is persisted before navigating, so GenderFragment and later steps read the updated
    // data.
    AppUtils.saveAppData(mainActivity, mainActivity.appData);
    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.setReorderingAllowed(true);
    transaction.replace(R.id.fragmentContainer, new GenderFragment(), "StepGenderFragment");
    // The back-stack entry lets Back return to this step, where onViewCreated prefills the saved
    // name.
    transaction.addToBackStack(null);
    transaction.commit();
  }
  
  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    ((Button)getView().findViewById(R.id.btnStart)).setOnClickListener(new ViewClickHandler(this, 2));
    TextView nameInput = (EditText)getView().findViewById(R.id.editTextName);
    nameInput.setFilters(new InputFilter[] { new SpecialCharFilter() });
    nameInput.setOnEditorActionListener(new SearchEnterListener(this));
    // When no name has been saved, the field keeps whatever the layout provides.
    if (MyApplication.INSTANCE.mainActivity.appData.getUserName() != null) {
      nameInput.setText(MyApplication.INSTANCE.mainActivity.appData.getUserName());
    }
  }
  
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    return inflater.inflate(R.layout.layout_step_name, container, false);
  }
}
