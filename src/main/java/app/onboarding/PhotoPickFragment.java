/*
 * Onboarding step where the user sets a profile photo. Once the view exists, the start button, the
 * avatar image and the photo button get click listeners, and the avatar is drawn with Picasso. It
 * uses the saved photo when that file is present and otherwise a generated circular avatar.
 * Tapping the image goes through ViewClickHandler's default branch into showImageSourceDialog.
 * That method sets up a square, size-capped crop, then either asks the user to pick camera or
 * gallery or sends the picker intent straight to an IntentForwarder. pickImageLauncher hands
 * activity results to a MultiCallback bound to this fragment.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import app.search.ActionClickListener;
import app.util.AvatarFactory;
import app.util.CircleTransformation;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import imagepicker.ImagePickerBuilder;
import imagepicker.ProviderChoiceCallback;
import provider.ImageProvider;
import kotlin.jvm.internal.Intrinsics;
import chooser.CameraPickClickListener;
import chooser.ChooserCancelButtonListener;
import chooser.ChooserCancelListener;
import chooser.ChooserDismissListener;
import chooser.GalleryPickClickListener;
import app.dispatch.MultiCallback;
import androidx.activity.result.contract.ActivityResultContracts;

import com.MainActivity;
import com.MyApplication;
import com.model.keep.MyAppData;

import java.io.File;

import omegle.chat.random.video.omega.free.dating.R;

public class PhotoPickFragment extends OnboardingFragment {
    /**
     * Registered in a field initializer so registration happens while the fragment is being
     * constructed, which the Activity Result API requires to be before the fragment is created.
     */
    public final ActivityResultLauncher<Intent> pickImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiCallback(this, 3));

    public final String className = getClass().getName();
    public ImageView avatarView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.layout_step_photo, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((Button) view.findViewById(R.id.btnStart)).setOnClickListener(new StepNavigationClickListener(this, 4));
        ImageView imageView = (ImageView) view.findViewById(R.id.imgProfile);
        // Kept in a field as well as the local; the Picasso request at the end of this method
        // loads into the field.
        this.avatarView = imageView;
        imageView.setOnClickListener(new ViewClickHandler(this, 3));
        ((Button) view.findViewById(R.id.btnPhoto)).setOnClickListener(new ActionClickListener(this, 2));
        // Starts from a request with a null path, which loads no image, so the view shows only the
        // placeholder unless the block below swaps in the saved photo.
        RequestCreator requestBuilder = Picasso.get().load((String) null);
        MainActivity mainActivity = MyApplication.instance.mainActivity;
        if (mainActivity != null) {
            MyAppData myAppData = mainActivity.appData;
            // The saved photo is used only when the activity, its data and the stored path are all
            // non-null and the file still exists on disk; a path to a deleted file keeps the null
            // request above.
            if (myAppData != null && myAppData.getPhoto() != null && new File(MyApplication.instance.mainActivity.appData.getPhoto()).exists()) {
                requestBuilder = Picasso.get().load(new File(MyApplication.instance.mainActivity.appData.getPhoto()));
            }
        }
        requestBuilder.placeholder(AvatarFactory.createCircleAvatar(getActivity(), 15));
        requestBuilder.error(AvatarFactory.createCircleAvatar(getActivity(), 15));
        // fit() waits for the view to be measured and resizes to its bounds, which centerCrop
        // needs; the circle transformation is then applied to the cropped bitmap.
        requestBuilder.fit();
        requestBuilder.centerCrop();
        requestBuilder.transform(new CircleTransformation(15));
        requestBuilder.into(this.avatarView, null);
    }

    public final void showImageSourceDialog() {
        ImagePickerBuilder pickerBuilder = new ImagePickerBuilder(this);
        // A 1:1 crop is forced and the result is capped at 1080 by 1080 pixels.
        pickerBuilder.cropAspectX = 1.0f;
        pickerBuilder.cropAspectY = 1.0f;
        pickerBuilder.crop = true;
        pickerBuilder.maxWidth = 1080;
        pickerBuilder.maxHeight = 1080;
        IntentForwarder intentForwarder = new IntentForwarder(this);
        // imageProvider is not set here, so the builder's own value picks the branch: BOTH shows a
        // chooser dialog, anything else goes straight to the intent at the bottom.
        if (pickerBuilder.imageProvider == ImageProvider.BOTH) {
            Activity activity = pickerBuilder.activity;
            ProviderChoiceCallback choiceCallback = new ProviderChoiceCallback(pickerBuilder, intentForwarder);
            // Throws if the builder holds no activity, before any view is inflated.
            Intrinsics.checkNotNull(activity, "context");
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_choose_app, null);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
            dialogBuilder.setTitle(R.string.title_choose_image_provider);
            dialogBuilder.setView(dialogView);
            dialogBuilder.setOnDismissListener(new ChooserDismissListener(choiceCallback));
            dialogBuilder.setNegativeButton(R.string.action_cancel, new ChooserCancelButtonListener(choiceCallback));
            dialogBuilder.setOnCancelListener(new ChooserCancelListener());
            // The dialog is shown first because both pick listeners receive the shown dialog
            // instance along with the choice callback.
            AlertDialog dialog = dialogBuilder.show();
            dialogView.findViewById(R.id.lytCameraPick).setOnClickListener(new CameraPickClickListener(choiceCallback, dialog));
            dialogView.findViewById(R.id.lytGalleryPick).setOnClickListener(new GalleryPickClickListener(choiceCallback, dialog));
            return;
        }
        intentForwarder.invoke(pickerBuilder.createIntent());
    }
}
