/*
 * Shows the screen after a partner search: coin balance, avatar, user name, the list of search
 * results and one action button, all read from the activity's shared app data. Before invites are
 * sent the button sends them, and markInvitesSent then records the send time, saves the data and
 * starts startCountdown. The countdown runs for 24 hours from that recorded date, shows the
 * remaining time in the title, and relabels the button to move to the next step. openNextScreen
 * clears the search result and routes to the daily bonus or a new search. showRewardedAd tries
 * several ad networks in a fixed order and stops at the first that shows an ad.
 */
package app.onboarding;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adtracking.AdManager;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.reward.RewardTypes;
import app.search.SearchResultAdapter;
import app.util.AppUtils;
import app.util.AvatarFactory;
import app.util.CircleTransformation;

import com.MainActivity;
import com.MyApplication;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;

import java.io.File;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import omegle.chat.random.video.omega.free.dating.R;

public class SearchFinishFragment extends OnboardingFragment {
    /**
     * Created in onViewCreated; markInvitesSent calls notifyDataSetChanged on it, so it must run
     * only after the view was set up.
     */
    public SearchResultAdapter adapter;
    /**
     * Set to true only when the countdown reaches its end.
     */
    public boolean searchTimedOut = false;
    public androidx.appcompat.app.AlertDialog dialog;
    /**
     * Holds the type passed to the most recent showRewardedAd call.
     */
    public int rewardType;
    /**
     * Kept so onDestroyView can cancel it; a running timer would otherwise keep writing into a
     * destroyed view.
     */
    public CountDownTimer countDownTimer;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_finish, container, false);
        return view;
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any exception during setup is logged, and the remaining steps after it are skipped,
        // leaving the view partly filled.
        try {
            MyApplication application = MyApplication.instance;
            boolean hasAdManager;
            if (application.adManager != null) {
                hasAdManager = true;
            } else {
                // No ad manager available: recreate the activity
                Activity activity = application.activity;
                // Setup goes on after the recreate call; only the close callback registration
                // depends on the ad manager.
                if (activity != null) {
                    activity.recreate();
                }
                hasAdManager = false;
            }
            if (hasAdManager) {
                MyApplication.instance.adManager.setCloseCallback(new CloseDialogCallback(this));
            }
            TextView txtCoins = getView().findViewById(R.id.txtCoins);
            // The observer is bound to the view lifecycle and writes into txtCoins; setting the
            // current app data right after gives it a value to show.
            MyApplication.instance.activity.dataStore.profile.observe(getViewLifecycleOwner(),
                    new DispatchCallback(0, this, txtCoins));
            MyApplication.instance.activity.dataStore.profile.setValue(MyApplication.instance.activity.appData);

            ImageView imgAvatar = getView().findViewById(R.id.imgAvatar);
            // Starts with a request for a null path, which Picasso answers with the placeholder,
            // and is replaced only when a photo path is stored.
            RequestCreator imageLoader = Picasso.get().load((String) null);

            if(MyApplication.instance.activity.appData.getPhoto() != null) {
                 imageLoader =
                        Picasso.get().load(new File(MyApplication.instance.mainActivity.appData.getPhoto()));
            }
            // Placeholder and error both use the same generated circular avatar, so a missing or
            // unreadable photo looks the same as a loading one.
            imageLoader.placeholder(AvatarFactory.createCircleAvatar(getActivity(), 7));
            imageLoader.error(AvatarFactory.createCircleAvatar(getActivity(), 7));
            imageLoader.fit();
            imageLoader.centerCrop();
            imageLoader.transform(new CircleTransformation(7));
            imageLoader.into(imgAvatar, null);

            TextView txtUsername = (TextView) getView().findViewById(R.id.txtUsername);
            txtUsername.setText(MyApplication.instance.activity.appData.getUserName());

            // Cleared while the search wait is in progress; the countdown's onFinish sets it back
            // to true.
            MyApplication.instance.activity.setHasProfile(false);

            // Looked up through the activity, not this fragment's view, so the list must be part
            // of the activity's current layout.
            RecyclerView searchResultRecyclerView = MyApplication.instance.activity.findViewById(R.id.searchResultsRecyclerView);
            searchResultRecyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.instance.activity, LinearLayoutManager.VERTICAL, false));
            adapter = new SearchResultAdapter(MyApplication.instance.activity, this, MyApplication.instance.activity.appData.getSearchResult());
            searchResultRecyclerView.setAdapter(adapter);

            // Picks the button mode: before invites are sent it sends them; afterwards the
            // countdown is resumed from the saved search date, for example after the view is
            // recreated.
            if(!MyApplication.instance.activity.appData.getSearchResult().isInvitesSent()) {
                Button searchBtn = getView().findViewById(R.id.btnSearch);
                searchBtn.setText(R.string.btn_send);
                searchBtn.setOnClickListener(new FinishSearchClickListener(this, 0));
            }
            else {
                startCountdown();
            }
        } catch (Exception ex) {
            Log.e("SearchFinishFragment", "view setup failed", ex);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onViewCreated starts the countdown again for a new view.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    /**
     * The date must be set before startCountdown, which computes the remaining time from it;
     * saving first keeps the sent state across restarts.
     */
    public final void markInvitesSent() {
        MyApplication.instance.activity.appData.getSearchResult().setInvitesSent(true);
        MyApplication.instance.activity.appData.getSearchResult().setSearchDate(new Date());
        AppUtils.saveAppData(getContext(),  MyApplication.instance.activity.appData);
        adapter.notifyDataSetChanged();
        startCountdown();
    }

    /**
     * Clearing the search result and saving happens before navigation, so the next screen starts
     * without an old result; the back stack is popped to its first entry before the new fragment
     * replaces the container.
     */
    public final void openNextScreen(){
        MyApplication.instance.activity.appData.setSearchResult(null);
        AppUtils.saveAppData(MyApplication.instance.activity, MyApplication.instance.activity.appData);
        AppUtils.popToFirstBackStackEntry(getActivity().getSupportFragmentManager());

        if(AppUtils.isNewDay(MyApplication.instance.activity.appData.getLastDailyBonusTime())) {
            FragmentTransaction transaction = MyApplication.instance.activity.getSupportFragmentManager().beginTransaction();
            transaction.setReorderingAllowed(true);
            transaction.replace(R.id.fragmentContainer, new DailyBonusFragment(), "DailyBonusFragment");
            transaction.commit();
        }else {
            FragmentTransaction transaction = MyApplication.instance.activity.getSupportFragmentManager().beginTransaction();
            transaction.setReorderingAllowed(true);
            transaction.replace(R.id.fragmentContainer, new SearchFragment(), "SearchFragment");
            transaction.commit();
        }
    }

    public final void startCountdown(){
        TextView txtTitle = (TextView) getView().findViewById(R.id.txtTitle);

        // The end is the search date plus 86,400,000 ms; a search at 10:00 checked at 16:00 gives
        // 64,800,000 ms, which is 18 hours. If 24 hours have already passed the value is zero or
        // negative and CountDownTimer calls onFinish at once.
        long millisUntilFinished = (MyApplication.instance.activity.appData.getSearchResult().getSearchDate().getTime() +(24 * 3600000)) - System.currentTimeMillis();
        countDownTimer = new CountDownTimer(millisUntilFinished, 1000) {

            public void onTick(long millisUntilFinished) {
               // Splits the remaining time into hours, minutes within the hour and seconds within
               // the minute; 3,723,000 ms becomes 01:02:03. Hours are not wrapped, so a full day
               // shows as 24:00:00.
               String timeLeft = String.format(Locale.ENGLISH, "%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                txtTitle.setText(timeLeft);
            }

            public void onFinish() {
                // Ticks only fire about once per second, so the title is set to zero explicitly at
                // the end.
                txtTitle.setText("00:00:00");
                searchTimedOut = true;
                if(MyApplication.instance.activity != null) {
                    MyApplication.instance.activity.setHasProfile(true);
                }
            }
        }.start();

        // Once the countdown is running, the button no longer sends invites and instead moves to
        // the next step.
        Button searchBtn = getView().findViewById(R.id.btnSearch);
        searchBtn.setText(R.string.finish_search_btn);
        searchBtn.setOnClickListener(new StepNavigationClickListener(this, 0));
    }

    /**
     * Logs an analytics event for reward types 1 and 2, then tries AdMob ads whose unit id is in
     * the priority list, IronSource, AdMob ads in the fallback list, Appodeal, and finally the
     * StartApp main ad and then its fallback ad. The shown flag makes every later step skip once
     * one ad is displayed.
     */
    public final void showRewardedAd(int rType){
        rewardType = rType;
        if(RewardTypes.matches(1, rType)){
            MyApplication.instance.analytics.logEvent(null, "SHOW_REWARDED_SEARCH_AGAIN");
        }else if(RewardTypes.matches(2, rType)){
            MyApplication.instance.analytics.logEvent(null, "SHOW_REWARDED_GET_COINS");
        }
        AdManager adManager = MyApplication.instance.adManager;
        MainActivity activity = MyApplication.instance.activity;
        boolean shown = false;
        if (activity != null && adManager != null) {
            // Try each ad network in turn until one shows a rewarded ad
            if (!adManager.isAdMobDisabled()) {
                RewardedAd rewardedAd = adManager.rewardedAd;
                if (rewardedAd != null
                        && adManager.adConfig.priorityRewardedIds.contains(rewardedAd.getAdUnitId())) {
                    adManager.rewardedAd.show(MyApplication.instance.activity, adManager.rewardListener);
                    shown = true;
                }
            }
            if (!shown && adManager.adConfig.ironSourceAppKey != null && IronSource.isRewardedVideoAvailable()) {
                IronSource.showRewardedVideo();
                shown = true;
            }
            if (!shown && !adManager.isAdMobDisabled()) {
                RewardedAd rewardedAd = adManager.rewardedAd;
                if (rewardedAd != null
                        && adManager.adConfig.fallbackRewardedIds.contains(rewardedAd.getAdUnitId())) {
                    adManager.rewardedAd.show(MyApplication.instance.activity, adManager.rewardListener);
                    shown = true;
                }
            }
            if (!shown && adManager.adConfig.appodealAppKey != null && Appodeal.isLoaded(Appodeal.REWARDED_VIDEO)) {
                Appodeal.show(MyApplication.instance.activity, Appodeal.REWARDED_VIDEO);
                shown = true;
            }
            // StartApp is tried only when an app id is configured, and its fallback ad only when
            // the main ad is missing or not ready.
            if (!shown && adManager.adConfig.startAppId != null) {
                StartAppAd startAppRewardedAd = adManager.startAppRewardedAd;
                if (startAppRewardedAd != null && startAppRewardedAd.isReady()) {
                    adManager.startAppRewardedAd.showAd(adManager.startAppRewardedListener);
                    shown = true;
                } else {
                    StartAppAd startAppFallbackAd = adManager.startAppFallbackAd;
                    if (startAppFallbackAd != null && startAppFallbackAd.isReady()) {
                        adManager.startAppFallbackAd.showAd(adManager.startAppFallbackListener);
                        shown = true;
                    }
                }
            }
        }
        // Also reached when the activity or the ad manager is null, because then no network is tried.
        if(!shown) {
            Toast.makeText(getActivity(), R.string.rewarded_ad_error, Toast.LENGTH_LONG).show();
        }
    }


}
