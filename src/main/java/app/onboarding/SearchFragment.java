package app.onboarding;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.adtracking.AdManager;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.dispatch.CodeCopyClickListener;
import app.model.InvitableUser;
import app.model.SearchData;
import app.onboarding.RatingCallbacks;
import app.store.StoreLauncher;
import app.util.AppUtils;
import app.util.AvatarFactory;
import app.util.CircleTransformation;
import app.util.ConfigLookup;
import app.util.UserRepository;

import com.MainActivity;
import com.MyApplication;
import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.model.keep.MyAppData;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import omegle.chat.random.video.omega.free.dating.R;

import org.json.JSONObject;

public class SearchFragment extends OnboardingFragment implements RatingCallbacks.RatingListener {

    public boolean showFiveStars = false;
    public boolean finishOpened = false;
    public String tag = getClass().getName();
    public boolean stopRequested = false;
    public boolean searchEnabled = false;
    public boolean incentiveEnabled = false;
    public boolean vipEnabled = false;
    public boolean adReady = false;
    public boolean ctLowerEnabled = false;
    public boolean shareEnabled = false;
    public boolean forceCrossPromo = false;
    public boolean forceRedirect = false;
    public boolean promoEnabled = false;
    public boolean rateIncentive = false;
    public String dbPassword;
    public TextView usernameView;
    public LottieAnimationView radarAnimation;
    public LottieAnimationView heartsAnimation;
    public ImageView searchAvatarView;
    public SearchData searchResult;
    public Thread searchThread;
    public Button startButton;
    public String crossPromoPackage;
    public String crossPromoAfterNetwork;
    public String appRedirect;
    public String promoWeights;
    public RequestCreator imageRequest;
    public View rootView;

    public final void populateSearchUsers() {

        try {

            searchResult = new SearchData();

            int max = AppUtils.randomInt(5, 10);
            int searchAge = MyApplication.instance.currentActivity.appData.getSearchAge();

            if (searchAge > 60) {
                max = (int) ((99 - searchAge) / 99f * max + 1);
            }

            List<String> userList = UserRepository.searchUsers(MyApplication.instance.currentActivity, dbPassword, max);
            userList.addAll((Collection) UserRepository.loadUsersAsync(MyApplication.instance.currentActivity, max).get());

            if (userList.size() == 0) {


                for (int i = 0; i <= max/2; i++) {

                    String gender = "m";
                    if (MyAppData.Gender.BOTH.equals(MyApplication.instance.currentActivity.appData.getSearchGender())) {
                        gender = AppUtils.randomInt(0, 1) == 0 ? "m" : "f";
                    } else if (MyAppData.Gender.FEMALE.equals(MyApplication.instance.currentActivity.appData.getSearchGender())) {
                        gender = "f";
                    }

                    userList.add(getString(R.string.finish_private_user) + "|" + gender);

                }

            } else {
                Collections.shuffle(userList);

                if (userList.size() > max) {
                    userList = userList.subList(0, max);
                }
            }

            for (String user : userList) {

                String name = user.split("\\|")[0];
                String gender = user.split("\\|")[1];

                if (TextUtils.isDigitsOnly(name)) {
                    continue;
                }

                InvitableUser searchUser = new InvitableUser();
                searchUser.setName(AppUtils.capitalizeWords(name));

                if (searchAge > 60) {
                    searchAge = 60;
                }
                int age = AppUtils.randomInt(searchAge - 5, searchAge + 5);

                if (age < 18) {
                    age = 18;
                }

                searchUser.setAge(age);

                int rejected = new Random().nextInt(100);

                if (rejected < 80) {
                    searchUser.setStatus(InvitableUser.Status.REJECTED);
                }

                int vip = new Random().nextInt(100);

                if (searchResult.getSearchUsers().size() > 1 && vip < 40) {
                    searchUser.setVip(true);
                } else {
                    searchUser.setVip(false);
                }

                searchUser.setStatusUpdateTime(new Date(System.currentTimeMillis() + new Random().nextInt(24 * 60 * 60 * 1000)));
                searchUser.setDistance(AppUtils.randomInt(10, 50));

                String genderPart = "male";

                if ("f".equals(gender)) {
                    genderPart = "female";
                }

                int maxImages = 95;

                int imgIndex = AppUtils.randomInt(0, maxImages - 1);
                int count = 0;

                // Look for a photo not used yet; after too many tries the used list is reset
                while (true) {

                    if (MyApplication.instance.currentActivity.appData.getAlreadyUsedPhotos().contains(genderPart + imgIndex)
                            && count < maxImages) {
                        imgIndex = AppUtils.randomInt(0, maxImages - 1);
                        count++;
                    } else {
                        break;
                    }

                }

                if (count == maxImages) {
                    MyApplication.instance.currentActivity.appData.getAlreadyUsedPhotos().clear();
                }

                MyApplication.instance.currentActivity.appData.getAlreadyUsedPhotos().add(genderPart + imgIndex);

                searchUser.setPhoto("file:///android_asset/" + genderPart + "/" + imgIndex + ".webp");

                searchResult.getSearchUsers().add(searchUser);

            }
        } catch (Exception e) {
            Log.e(tag, String.valueOf(e.getMessage()));
        }
    }

    public final void showLastStepDialog(boolean gap) {

        String network = MyApplication.instance.adManager.getNetwork();
        AdManager adTracker = MyApplication.instance.adManager;
        boolean crossPromoAfterInstalled = true;
        boolean networkReady;

        if ("admob".equals(network)) {
            networkReady = adTracker.adState.admobReady;
        } else if ("ironsource".equals(network)) {
            networkReady = adTracker.adState.ironSourceInitialized && adTracker.adState.ironSourceReady;
        } else if ("startapp".equals(network)) {
            networkReady = adTracker.adState.startAppReady;
        } else if ("appodeal".equals(network)) {
            networkReady = adTracker.adState.appodealReady;
        } else {
            networkReady = false;
        }

        adReady = networkReady;
        incentiveEnabled = incentiveEnabled || networkReady;

        // Cross promotion is skipped when the current network is listed but does not come after the configured one
        if (crossPromoPackage != null) {

            if (crossPromoAfterNetwork != null) {

                int netIdx = AdManager.incentiveNetworks.indexOf(network);
                if (netIdx != -1) {
                    int cpNetIdx = AdManager.incentiveNetworks.indexOf(crossPromoAfterNetwork);

                    if (cpNetIdx == -1 || cpNetIdx >= netIdx) {
                        crossPromoAfterInstalled = false;
                    }
                }

            }

        } else {
            crossPromoAfterInstalled = false;
        }

        if (!incentiveEnabled && !crossPromoAfterInstalled) {

            AlertDialog.Builder builder = new AlertDialog.Builder(MyApplication.instance.currentActivity);
            builder.setTitle(MyApplication.instance.currentActivity.extraData.optString("process_laststep_dialog_title"));
            builder.setMessage(R.string.process_laststep_dialog_text_safe);
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.ok, new DialogActionClickListener(this, 0));

            Dialog dialog = builder.create();

            if (!MyApplication.instance.currentActivity.isFinishing()) {
                try {
                    dialog.show();
                } catch (WindowManager.BadTokenException ignored) {

                }

            }

        } else {

            AlertDialog.Builder builder = new AlertDialog.Builder(MyApplication.instance.currentActivity);
            builder.setTitle(MyApplication.instance.currentActivity.extraData.optString("process_laststep_dialog_title"));
            builder.setMessage(MyApplication.instance.currentActivity.extraData.optString("process_laststep_dialog_text"));
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.ok, new AcceptDialogListener(this, crossPromoAfterInstalled));

            if (gap) {
                builder.setNegativeButton(R.string.cancel, new DialogButtonListener(this, 0));
            }

            if (!MyApplication.instance.currentActivity.isFinishing()) {
                builder.create().show();
            }
        }
    }

    @Override
    public final void onRatingChosen(final int rating) {

        if (MyApplication.instance.currentActivity != null) {

            MyApplication.instance.analytics.logEvent(null, "RATING_ANSWER_" + rating);

            SharedPreferences preferences = MyApplication.instance.currentActivity.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();

            editor.putBoolean("RATED", true);
            editor.apply();

            long minToOpenStore = ConfigLookup.getLong(MyApplication.instance.remoteConfig, "minRating", 4L);

            if (rating < minToOpenStore) {

                AlertDialog.Builder builder = new AlertDialog.Builder(MyApplication.instance.currentActivity);
                builder.setTitle(R.string.rating_dialog_rated);
                builder.setMessage(R.string.rating_dialog_rated_text);
                builder.setCancelable(false);
                builder.setPositiveButton(R.string.ok, new DialogButtonListener(this, 1));
                builder.show();


            } else {

                if (!promoEnabled) {

                    StoreLauncher.openStoreHome(MyApplication.instance.currentActivity);
                    openFinishFragment();

                } else {

                    String result = "";
                    int chance = new Random().nextInt(100);
                    int last = 0;

                    try {

                        JSONObject json = new JSONObject(promoWeights);
                        Iterator<String> keys = json.keys();

                        while (keys.hasNext()) {

                            String key = keys.next();
                            int weightInt = json.getInt(key);

                            if (chance >= last && chance < (last + weightInt)) {
                                result = key;
                                break;
                            } else {
                                last += weightInt;
                            }

                        }

                    } catch (Exception e) {
                        result = "";
                    }

                    String code = "";

                    if (result.contains("%code%")) {
                        code = UUID.randomUUID().toString().substring(0, 5).toUpperCase();
                        result = result.replace("%code%", code);
                    }

                    String description = MyApplication.instance.currentActivity.extraData.optString("rating_dialog_promo_text");

                    if (!"".equals(result)) {
                        description = MyApplication.instance.currentActivity.extraData.optString("rating_dialog_promo_text_keyword");
                        description = description.replace("%code%", code);
                        description = description.replace("  ", " ");
                    }

                    SpannableString spanString = new SpannableString(description);

                    try {
                        spanString.setSpan(new StyleSpan(Typeface.BOLD), description.lastIndexOf("("), description.lastIndexOf(")") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {
                    }


                    AlertDialog.Builder builder = new AlertDialog.Builder(MyApplication.instance.currentActivity);
                    builder.setTitle(R.string.rating_dialog_promo_title);
                    builder.setMessage(spanString);
                    builder.setCancelable(false);

                    if (!"".equals(result)) {
                        String finalResult = result;
                        builder.setPositiveButton(R.string.btn_copy_continue, new CodeCopyClickListener(1, this, finalResult));
                    } else {
                        builder.setPositiveButton(R.string.ok, new RatingDialogClickListener(this, 1));
                    }

                    builder.show();

                }

            }

        }

    }

    public final void showProcessFinishedDialog() {

        Activity activity = MyApplication.instance.currentActivity;

        if (activity != null && !activity.isFinishing() && searchResult != null) {

            AlertDialog.Builder builder = new AlertDialog.Builder(MyApplication.instance.currentActivity);
            builder.setTitle(MyApplication.instance.currentActivity.extraData.optString("process_finished_dialog_title"));
            builder.setMessage(String.format(MyApplication.instance.currentActivity.extraData.optString("process_finished_dialog_text"),
                    searchResult.getSearchUsers().size()));
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.ok, new RatingDialogClickListener(this, 0));
            builder.show();

        }
    }

    @Override
    public final void onRatingNeutral() {

        openFinishFragment();
        MyApplication.instance.analytics.logEvent(null, "RATING_ANSWER_NEUTRAL");

    }

    @Override
    public final void onRatingNegative() {

        openFinishFragment();
        MyApplication.instance.analytics.logEvent(null, "RATING_ANSWER_NEGATIVE");

    }

    public final void openFinishFragment() {
        finishOpened = true;

        MyApplication.instance.currentActivity.appData.setSearchResult(searchResult);
        MainActivity activity = MyApplication.instance.currentActivity;
        AppUtils.saveAppData(activity, activity.appData);

        MainActivity finishActivity = MyApplication.instance.currentActivity;

        if (finishActivity != null && finishActivity.findViewById(R.id.fragmentContainer) != null) {

            AppUtils.popToFirstBackStackEntry(MyApplication.instance.currentActivity.getSupportFragmentManager());

            FragmentManager fm = MyApplication.instance.currentActivity.getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.setReorderingAllowed(true);
            ft.replace(R.id.fragmentContainer, new SearchFinishFragment(), "FinishFragment");
            ft.commit();
        }
    }

    public final void redirectToCrossPromo() {

        String cpPackage = crossPromoPackage;

        boolean crossPromoInstalled = false;

        PackageManager pm = MyApplication.instance.currentActivity.getPackageManager();

        try {
            pm.getPackageInfo(cpPackage, 0);
            crossPromoInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
        }

        if (!crossPromoInstalled) {

            StoreLauncher.launchStore(MyApplication.instance.mainActivity, crossPromoPackage);

            if (MyApplication.instance.currentActivity != null) {
                MyApplication.instance.currentActivity.runOnUiThread(new ProcessFinishedRunnable(this, 6));
            }

        } else {
            showProcessFinishedDialog();
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.layout_search, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        if (searchThread != null && searchThread.isAlive()) {
            stopRequested = true;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rootView = view;
        MyApplication.instance.searchFragment = this;

        try {

            radarAnimation = view.findViewById(R.id.animationRadar);
            heartsAnimation = view.findViewById(R.id.animationHearts);
            usernameView = view.findViewById(R.id.txtSearchUsername);

            boolean adTrackerOK = true;

            if (MyApplication.instance.adManager == null) {
                adTrackerOK = false;
                if (MyApplication.instance.currentActivity != null)
                    MyApplication.instance.currentActivity.recreate();
            }

            if (adTrackerOK) {
                MyApplication.instance.adManager.setCloseCallback(new PressStateCallback(SearchFragment.this));
            }

            startButton = view.findViewById(R.id.btnStart);
            startButton.setOnClickListener(new ViewClickHandler(this, 0));

            ImageView imgAvatar = view.findViewById(R.id.imgAvatar);
            // The own avatar offers the profile reset.
            imgAvatar.setOnClickListener(v -> MyApplication.instance.mainActivity.confirmProfileReset());
            searchAvatarView = view.findViewById(R.id.imgSearchAvatar);

            imageRequest = Picasso.get().load((String) null);

            if (MyApplication.instance.currentActivity.appData.getPhoto() != null) {

                imageRequest = Picasso.get().load(new File(MyApplication.instance.mainActivity.appData.getPhoto()));

            }

            imageRequest.placeholder(AvatarFactory.createCircleAvatar(MyApplication.instance.mainActivity, 7));
            imageRequest.error(AvatarFactory.createCircleAvatar(MyApplication.instance.mainActivity, 7));
            imageRequest.fit();

            imageRequest.centerCrop();
            imageRequest.transform(new CircleTransformation(7));
            imageRequest.into(imgAvatar, null);

            imageRequest.into(searchAvatarView, null);

            radarAnimation.setFrame(70);
            heartsAnimation.setFrame(50);

            TextView nameView = view.findViewById(R.id.txtUsername);
            nameView.setText(MyApplication.instance.currentActivity.appData.getUserName());

            MyApplication.instance.currentActivity.setHasProfile(true);

            dbPassword = ConfigLookup.getString(MyApplication.instance.remoteConfig, "dbPwd", null);

            incentiveEnabled = ConfigLookup.getLong(MyApplication.instance.remoteConfig, "incEnabled", 0L) == 1;

            ctLowerEnabled = ConfigLookup.getLong(MyApplication.instance.remoteConfig, "ctLower", 1L) == 1;

            crossPromoPackage = ConfigLookup.getString(MyApplication.instance.remoteConfig, "crossPromotion", null);

            String cpToPromote = null;

            PackageManager pm = MyApplication.instance.currentActivity.getPackageManager();

            // Promote the first listed package that is not installed yet
            if (crossPromoPackage != null) {

                Iterator<String> iterator = java.util.Arrays.asList(crossPromoPackage.split(",")).iterator();

                while (iterator.hasNext()) {

                    String cpPackage = iterator.next();
                    boolean crossPromoInstalled = false;

                    try {
                        pm.getPackageInfo(cpPackage, 0);
                        crossPromoInstalled = true;
                    } catch (PackageManager.NameNotFoundException e) {
                    }

                    if (!crossPromoInstalled) {
                        cpToPromote = cpPackage;
                        break;
                    }

                }

            }

            crossPromoPackage = cpToPromote;
            forceCrossPromo = ConfigLookup.getLong(MyApplication.instance.remoteConfig, "forceCross", 1L) == 1;
            crossPromoAfterNetwork = ConfigLookup.getString(MyApplication.instance.remoteConfig, "crossPromoOnlyAfterNetwork", null);

            forceRedirect = ConfigLookup.getLong(MyApplication.instance.remoteConfig, "forceRT", 0L) == 1;
            appRedirect = ConfigLookup.getString(MyApplication.instance.remoteConfig, "appRedirect", null);
            rateIncentive = ConfigLookup.getLong(MyApplication.instance.remoteConfig, "rateInc", 0L) == 1;

            promoEnabled = ConfigLookup.getLong(MyApplication.instance.remoteConfig, "promoEnabled", 0L) == 1;
            promoWeights = ConfigLookup.getString(MyApplication.instance.remoteConfig, "promoKey", "");
            showFiveStars = ConfigLookup.getLong(MyApplication.instance.remoteConfig, "fiveStars", 0L) == 1;

            if (MyApplication.instance.currentActivity.forceRedirect) {

                incentiveEnabled = false;
                forceRedirect = false;
                rateIncentive = false;
                promoEnabled = false;
                appRedirect = null;
                crossPromoPackage = null;

            }

        } catch (Exception e) {
            Log.e(tag, "view setup failed", e);
        }

    }

    public final boolean isSearching() {
        return searchThread != null && searchThread.isAlive();
    }

    /** Shows the offer ad; without one the search result follows at once. */
    public final void showOffer() {
        if (!MyApplication.instance.adManager.tryShowAd()) {
            showProcessFinishedDialog();
        }
    }

    public final void startSearchAnimation() {

        try {

            heartsAnimation.setVisibility(View.VISIBLE);

            radarAnimation.setSpeed(1.0f);
            radarAnimation.playAnimation();
            heartsAnimation.playAnimation();

            YoYo.with(Techniques.FadeOut).duration(300).playOn(startButton);

            MyApplication.instance.currentActivity.setHasProfile(false);

            TextView searching = rootView.findViewById(R.id.txtSearching);
            TextView searchingSub = rootView.findViewById(R.id.txtSearchingSub);

            YoYo.with(Techniques.FadeOut).duration(0).playOn(searching);
            YoYo.with(Techniques.FadeOut).duration(0).playOn(searchingSub);

            searching.setVisibility(View.VISIBLE);
            searchingSub.setVisibility(View.VISIBLE);

            YoYo.with(Techniques.FadeIn).duration(700).playOn(searching);
            YoYo.with(Techniques.FadeIn).duration(700).playOn(searchingSub);

            YoYo.with(Techniques.FadeOut).duration(500).playOn(searchAvatarView);

            searchThread = new Thread(new SearchRunner(this, 2));
            stopRequested = false;
            searchThread.start();

        } catch (Exception ignored) {

        }

    }


}
