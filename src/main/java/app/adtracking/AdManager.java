/*
 * Holds one launch's ad session across AdMob, IronSource, Appodeal and StartApp. setup fills the
 * unit map and starts every network loading. The load callbacks then park the ready ads in fields,
 * so tryShowAd can only show what a callback has already delivered. All rewarded-video events end
 * up in the single adCallback field, which setCloseCallback replaces screen by screen. prepare
 * needs setup to have run first, because it reads the enabled flag and the "launch" unit that
 * setup writes.
 */
package app.adtracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.MyApplication;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ads.AdCallback;
import ads.ScreenAdCallback;
import app.dispatch.CallbackDispatcher;
import app.util.ConfigLookup;

/**
 * The ad session built at launch: the launch ad, the interstitial, the rewarded ads of each
 * network, their readiness, and the current screen's ad callback.
 */
public final class AdManager {

    /** Networks in the order the incentive offers them. */
    public static final List<String> incentiveNetworks = Arrays.asList("admob", "ironsource", "appodeal", "startapp");
    /**
     * Static, so it is one count across all instances; markInterstitialClicked adds one per call
     * and nothing here resets it.
     */
    public static int interstitialClicks;

    public final AdConfig adConfig = new AdConfig();
    public final AdState adState = new AdState();
    public final Holder holder = new Holder();
    public final Listener listener = new Listener();
    public final AdUnits adUnits = new AdUnits();
    /**
     * Units over the impression cap: logDropped adds and removes them, getNetwork skips them, and
     * "admob" in here makes isAdMobDisabled true; being a set, marking a unit twice keeps one
     * entry.
     */
    private final Set<String> droppedUnits = new HashSet<>();
    /**
     * While true, tryShowAd refuses to show anything; the lifecycle callbacks clear it.
     */
    public boolean adShowing;
    /**
     * Each IronSource, Appodeal and StartApp reward listener reads this field at the moment of the
     * event, so a screen may swap it between load and show; events arriving while it is null are
     * dropped.
     */
    public ScreenAdCallback adCallback;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public OnUserEarnedRewardListener rewardListener = new CallbackDispatcher(new Owner(this, "rewarded"), 1);
    public StartAppAd startAppAd;
    public StartAppAd startAppRewardedAd;
    public StartAppAd startAppFallbackAd;
    public StartAppAd startAppInterstitial;
    public AdDisplayListener startAppRewardedListener = new RewardedVideoListener(this);
    /**
     * Starts as the very same listener object as the rewarded one, so both StartApp ads report
     * alike until one field is reassigned.
     */
    public AdDisplayListener startAppFallbackListener = startAppRewardedListener;

    /** Registered while an ad is on screen: the ad's activity going away ends the showing state. */
    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override public void onActivityCreated(Activity activity, Bundle bundle) {}
        @Override public void onActivityStarted(Activity activity) {}
        @Override public void onActivityResumed(Activity activity) {}
        @Override public void onActivityPaused(Activity activity) {}
        @Override public void onActivityStopped(Activity activity) {}
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
        // Any activity's destruction clears adShowing, not only the ad's own; the other lifecycle
        // events are ignored.
        @Override public void onActivityDestroyed(Activity activity) { adShowing = false; }
    };

    public final InterstitialAdLoadCallback adLoadListener = new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(InterstitialAd ad) {
            // tryShowAd takes the ad out of this field before showing it, so each loaded
            // interstitial shows at most once.
            interstitialAd = ad;
            ad.setFullScreenContentCallback(new InterstitialAdCallback(new Owner(AdManager.this, "interstitial")));
        }
    };

    public static final class AdConfig {
        public boolean enabled;
        /**
         * loadRewardedAd reads only the first id of this collection.
         */
        public final Collection<String> priorityRewardedIds = Arrays.asList("ca-app-pub-3940256099942544/5224354917");
        public final Collection<String> fallbackRewardedIds = Arrays.asList("ca-app-pub-3940256099942544/5354046379");
        public String ironSourceAppKey = "1a2b3c4d5";
        public String appodealAppKey = "appodeal-app-key";
        public String startAppId = "200000000";
    }

    public static final class AdState {
        /**
         * ironSourceReady, appodealReady and startAppReady are snapshots taken in setup right
         * after the loads start, so they stay false if the ad arrives later; admobReady is set by
         * each successful AdMob rewarded load.
         */
        public boolean admobReady, ironSourceInitialized, ironSourceReady, startAppReady, appodealReady;
    }

    /** The screens' listeners, told in this order of precedence. */
    public static final class Holder {
        public Object listener, primaryListener, secondaryListener, tertiaryListener, quaternaryListener;
    }

    /** The launch ad's callback. */
    public static final class Listener {
        public AdCallback callback;
    }

    public static final class AdUnits {
        /**
         * Unit key to ad unit id; setup writes "launch" and "interstitial", and get on any other
         * key gives null.
         */
        private final Map<String, String> ids = new HashMap<>();

        public Map<String, String> map() {
            return ids;
        }
    }

    /** One ad unit of the manager: the unit a callback reloads, and the manager it reports to. */
    public static final class Owner {
        public final AdManager manager;
        public final String adUnitKey;

        public Owner(AdManager manager, String adUnitKey) {
            this.manager = manager;
            this.adUnitKey = adUnitKey;
        }
    }

    /** Reads the launch settings and starts loading every network's ads. */
    public void setup(String region, boolean firstLaunch, boolean restart) {
        MyApplication app = MyApplication.instance;
        // No launch ad on the very first launch or on a restart.
        adConfig.enabled = !firstLaunch && !restart;
        // Both ids go in before any load, because the interstitial load below and prepare look
        // them up by key.
        adUnits.map().put("launch", "ca-app-pub-3940256099942544/9257395921");
        adUnits.map().put("interstitial", "ca-app-pub-3940256099942544/1033173712");
        InterstitialAd.load(app.appContext, adUnits.map().get("interstitial"), loadCallback(), adLoadListener);
        loadRewardedAd();
        IronSource.init(app.appContext, adConfig.ironSourceAppKey);
        // IronSource events map straight onto the screen callback: opened to shown, rewarded to
        // rewarded, closed to closed.
        IronSource.setRewardedVideoListener(new com.ironsource.mediationsdk.sdk.RewardedVideoListener() {
            @Override public void onRewardedVideoAdOpened() { if (adCallback != null) adCallback.onAdShown(); }
            @Override public void onRewardedVideoAdRewarded() { if (adCallback != null) adCallback.onRewarded(); }
            @Override public void onRewardedVideoAdClosed() { if (adCallback != null) adCallback.onAdClosed(); }
        });
        Appodeal.initialize(app.appContext, adConfig.appodealAppKey, Appodeal.REWARDED_VIDEO);
        // Appodeal maps the same way; the reward amount and name, and whether the video finished,
        // are ignored.
        Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallbacks() {
            @Override public void onRewardedVideoShown() { if (adCallback != null) adCallback.onAdShown(); }
            @Override public void onRewardedVideoFinished(double amount, String name) { if (adCallback != null) adCallback.onRewarded(); }
            @Override public void onRewardedVideoClosed(boolean finished) { if (adCallback != null) adCallback.onAdClosed(); }
        });
        // Derived from the key being non-null, not from any answer by IronSource.
        adState.ironSourceInitialized = adConfig.ironSourceAppKey != null;
        adState.ironSourceReady = IronSource.isRewardedVideoAvailable();
        adState.appodealReady = Appodeal.isLoaded(Appodeal.REWARDED_VIDEO);
        startAppAd = new StartAppAd(app.appContext);
        startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
        // The rewarded ad is the same object as startAppAd, so a load, show or listener set on
        // either applies to both.
        startAppRewardedAd = startAppAd;
        startAppFallbackAd = new StartAppAd(app.appContext);
        startAppFallbackAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
        // One listener serves both StartApp rewarded ads and carries only the reward.
        VideoListener reward = () -> { if (adCallback != null) adCallback.onRewarded(); };
        startAppRewardedAd.setVideoListener(reward);
        startAppFallbackAd.setVideoListener(reward);
        startAppInterstitial = new StartAppAd(app.appContext);
        startAppInterstitial.loadAd(StartAppAd.AdMode.AUTOMATIC);
        adState.startAppReady = startAppRewardedAd.isReady();
        // AdMob is dropped for this user once the stored impressions pass the cap.
        String userId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The impressions document is keyed by the device's Android id; String.valueOf turns a
        // null id into "null" instead of failing. The cap comes from remote config, with 50 as the
        // default passed to the lookup.
        app.firestore.collection("impressions").document(String.valueOf(userId)).get()
                .addOnCompleteListener(new DroppedEventWriter(this, ConfigLookup.getLong(app.remoteConfig, "maxImpressions", 50L), "admob"));
    }

    /** An AdMob rewarded ad shows once: the next one loads when it closes. */
    private void loadRewardedAd() {
        // Each dismissal starts the next load, and rewardedAd is replaced when that load succeeds,
        // so at most one load follows each shown ad.
        RewardedAd.load(MyApplication.instance.appContext, adConfig.priorityRewardedIds.iterator().next(), loadCallback(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                adState.admobReady = true;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override public void onAdDismissedFullScreenContent() { loadRewardedAd(); }
                });
            }
        });
    }

    /** Loads the launch ad; its events go to the launch callback. */
    public void prepare() {
        // Before setup, on a first launch or on a restart the flag is false, so nothing loads and
        // the launch callback hears nothing.
        if (!adConfig.enabled) return;
        InterstitialAd.load(MyApplication.instance.appContext, adUnits.map().get("launch"), loadCallback(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override public void onAdShowedFullScreenContent() { if (listener.callback != null) listener.callback.onShow(); }
                    @Override public void onAdFailedToShowFullScreenContent(AdError adError) { if (listener.callback != null) listener.callback.onError(); }
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The two null checks are separate, so a callback that clears itself in
                        // onComplete gets no onFinish.
                        if (listener.callback != null) listener.callback.onComplete();
                        if (listener.callback != null) listener.callback.onFinish();
                    }
                });
                ad.show(MyApplication.instance.mainActivity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load reports onError just as a failed show does, so the callback cannot
                // tell the two apart.
                if (listener.callback != null) listener.callback.onError();
            }
        });
    }

    public void setCallback(AdCallback callback) {
        listener.callback = callback;
    }

    public void trackShow() {
        logAdEvent("IMPRESSION", "admob");
    }

    /** The screen's ad callback: told when an ad shows, closes, or rewards. */
    public void setCloseCallback(ScreenAdCallback callback) {
        adCallback = callback;
        holder.primaryListener = callback;
        holder.listener = callback;
    }

    /** Shows an interstitial if one is ready (AdMob, else StartApp); the caller goes on itself when nothing shows. */
    public boolean tryShowAd() {
        // A false return means nothing was shown and the caller carries on by itself.
        if (adShowing || MyApplication.instance.mainActivity == null) return false;
        if (interstitialAd != null) {
            // The field is cleared before show so the same ad cannot be shown twice; no new load
            // starts here.
            InterstitialAd ad = interstitialAd;
            interstitialAd = null;
            ad.show(MyApplication.instance.mainActivity);
            return true;
        }
        // StartApp is tried only when AdMob has no interstitial, and only if its ad reports ready.
        if (startAppInterstitial == null || !startAppInterstitial.isReady()) return false;
        startAppInterstitial.showAd(new InterstitialListener(this));
        return true;
    }

    /** The network the incentive offers: the first one not dropped. */
    public String getNetwork() {
        // incentiveNetworks decides the order: with "admob" dropped the answer is "ironsource",
        // and with all four dropped it is null.
        for (String network : incentiveNetworks) {
            if (!droppedUnits.contains(network)) return network;
        }
        return null;
    }

    public boolean isAdMobDisabled() {
        return droppedUnits.contains("admob");
    }

    /** Marks a unit as over its impression cap, or back under it. */
    public void logDropped(String unit, boolean dropped) {
        Log.d("ADCTR", unit + " dropped: " + dropped);
        if (dropped) droppedUnits.add(unit);
        else droppedUnits.remove(unit);
    }

    /**
     * Builds a default AdRequest with no extras; every load in this class gets a new one.
     */
    public AdRequest loadCallback() {
        return new AdRequest.Builder().build();
    }

    public static void markInterstitialClicked() {
        interstitialClicks++;
    }

    public void logAdEvent(String event, String network) {
        Bundle params = new Bundle();
        params.putString("network", network);
        MyApplication.instance.analytics.logEvent(params, event);
    }
}
