/*
 * Final onboarding step. It shows the chosen avatar and the user name from the main activity's
 * appData and wires the start button to a ResultClickListener with code 3. It marks the profile as
 * existing by calling setHasProfile(true) every time the view is created.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.search.ResultClickListener;
import app.util.AvatarFactory;
import app.util.CircleTransformation;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.MyApplication;

import java.io.File;

import omegle.chat.random.video.omega.free.dating.R;

public class StepFinishFragment extends OnboardingFragment {
    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_step_finish, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((Button)getView().findViewById(R.id.btnStart)).setOnClickListener(new ResultClickListener(this, 3));
        ImageView imgAvatar = getView().findViewById(R.id.imgAvatar);

        RequestCreator builder = Picasso.get().load((String) null);

        // Only the path is null-checked here; if the file is gone, Picasso's request fails and the
        // error drawable, the same generated circle avatar as the placeholder, is shown.
        if (MyApplication.instance.mainActivity.appData.getPhoto() != null)
            builder = Picasso.get().load(new File(MyApplication.instance.mainActivity.appData.getPhoto()));

        builder.placeholder(AvatarFactory.createCircleAvatar(getActivity(), 7));
        builder.error(AvatarFactory.createCircleAvatar(getActivity(), 7));
        builder.fit();
        builder.centerCrop();
        builder.transform(new CircleTransformation(7));

        builder.into(imgAvatar, null);

        ((TextView)getView().findViewById(R.id.txtUsername)).setText(MyApplication.instance.mainActivity.appData.getUserName());
        // Runs after the views are filled, on each view creation, so returning to this screen sets
        // the flag again.
        MyApplication.instance.mainActivity.setHasProfile(true);
    }
}
