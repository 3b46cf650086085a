/*
 * Plugs the video ad type into the shared ad machinery through lazily built static singletons.
 * VideoAdapter loads, shows and checks video ads, and VideoAdHelper reacts to show and playback
 * events. getInstance builds the helper first and hands it to the adapter, so the adapter works
 * through that helper. Both classes read and write VideoModule's controller state, such as
 * reloadRequested. A network's video-showing flag, set and cleared by the helper, is what the
 * adapter reads to decide readiness.
 */
package com.appodeal.ads;

import android.content.Context;
import android.text.TextUtils;

import com.appodeal.ads.modules.common.internal.adtype.AdType;

import org.json.JSONObject;

public final class VideoAdController {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built adapter to
     * other threads.
     */
    public static volatile VideoAdapter instance;

    /**
     * Created lazily on the first show-start event.
     */
    public static AdCache<VideoAdResult, VideoAd> adCache;

    public static VideoAdHelper helper;

    public static VideoAdapter getInstance() {
        if (instance == null) {
            // The lock is AdTypeController.class, shared with any other code that synchronizes on
            // that class.
            synchronized (AdTypeController.class) {
                if (instance == null) {
                    instance = new VideoAdapter(getHelper());
                }
            }
        }
        return instance;
    }

    public static VideoAdHelper getHelper() {
        if (helper == null) {
            helper = new VideoAdHelper();
        }
        return helper;
    }

    public static final class VideoRequest extends AdRequest<VideoRequest> {

        public VideoRequest() {
            super("video", "debug_video");
        }
    }

    public static final class VideoAdapter extends AdTypeController {

        public VideoAdapter(VideoAdHelper adapterHelper) {
            super(adapterHelper, AdType.Video, com.appodeal.ads.segments.PlacementRegistry.get("default"));
            // Loading gets a larger timeout multiplier (1.4) than showing (1.1).
            showingTimeoutMultiplier = 1.1f;
            loadingTimeoutMultiplier = 1.4f;
        }

        @Override
        public final void loadAd(Context context) {
            VideoModule.getInstance().controller.startLoading(context, new VideoRequest());
        }

        @Override
        public final boolean isEnabled() {
            return VideoModule.getInstance().enabled;
        }

        @Override
        public final boolean isVideoReady(AdResult result, int networkPosition) {
            VideoAdResult videoResult = (VideoAdResult) result;
            // Ready needs exactly one ad unit, and that same JSON object, compared by reference,
            // must be both the current unit and the unit at networkPosition. For example, a result
            // with two units always gives false.
            if (videoResult.adUnits.size() == 1 && videoResult.currentAdUnit != null && videoResult.currentAdUnit == videoResult.getAdUnit(networkPosition)) {
                // The network name is read from the unit's status field. The video counts as ready
                // only if the registry knows that network and it reports a video showing.
                String adNetworkName = videoResult.currentAdUnit.optString("status");
                if (!TextUtils.isEmpty(adNetworkName)) {
                    AdNetwork adNetwork = (AdNetwork) AdNetworkRegistry.networks.get(adNetworkName);
                    if (adNetwork != null && adNetwork.isVideoShowing()) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public final AdResult createResult(AdRequest request) {
            return new VideoAdResult((VideoRequest) request);
        }

        @Override
        public final NetworkAd createNetworkAd(AdResult result, AdNetwork network, NetworkAdParams params) {
            return new VideoAd((VideoAdResult) result, network, params);
        }

        @Override
        public final void showVideo(Context activity, AdRequest request) {
            VideoRequest videoRequest = (VideoRequest) request;
            // When showing is blocked, a task is posted to the UI thread instead of the base show.
            if (AdShowPolicy.INSTANCE.isShowBlocked()) {
                UiThread.handler.post(new ShowBlockedTask());
            } else {
                super.showVideo(activity, videoRequest);
            }
        }

        @Override
        public final boolean handleVideoResult(AdNetwork network, JSONObject data, String id, boolean softShowing) {
            // Acts only for a non-soft show on a network that is playing video, while more than
            // one result exists.
            if (!softShowing && network != null && network.isVideoShowing() && results.size() > 1) {
                VideoAdResult currentAd = (VideoAdResult) currentResult;
                VideoAdResult waitingAd = (VideoAdResult) getWaitingResult();
                // Needs a current result and a waiting result with a loaded ad. If the waiting
                // ad's unit id equals id, the incoming data becomes the current unit. Either way
                // the current result is reloaded from position 0, and true marks the event as
                // handled.
                if (currentAd != null && waitingAd != null && waitingAd.loadedAd != null) {
                    if (id.equals(((VideoAd) waitingAd.loadedAd).adUnit.getId())) {
                        currentAd.setCurrentAdUnit(data);
                    }
                    getInstance().loadResult(currentAd, 0, false, false);
                    return true;
                }
            }
            return false;
        }

        @Override
        public final void applySettings(JSONObject data) {
        }

        @Override
        public final String getDisabledKey() {
            return "video_disabled";
        }
    }

    public static final class VideoAdHelper extends AdEventHandler {

        public VideoAdHelper() {
            super(VideoModule.getInstance().controller);
        }

        @Override
        public final boolean isShowable(AdResult result, NetworkAd winAd) {
            VideoAdResult currentAd = (VideoAdResult) result;
            // Also showable when the first ad unit is the very same object as the current unit,
            // even if the base check fails.
            return super.isShowable(currentAd, (VideoAd) winAd) || currentAd.getAdUnit(0) == currentAd.currentAdUnit;
        }

        @Override
        public final boolean isEmptyQueue(AdResult result) {
            // A result with no current ad unit counts as an empty queue.
            return ((VideoAdResult) result).currentAdUnit == null;
        }

        @Override
        public final boolean canSkipAd(AdResult result, NetworkAd winAd, SkipInfo responseSkipTime) {
            // Video ads are never skipped based on response skip time.
            return false;
        }

        @Override
        public final void onShowStarted(AdResult result, DisplayableAd ad) {
            VideoAdResult currentAd = (VideoAdResult) result;
            VideoAd videoAd = (VideoAd) ad;
            if (adCache == null) {
                adCache = new AdCache<>();
            }
            ShowState.clear();
            ShowState.refresh();
            // Clears the last shown result and the network's video-showing flag before finishing,
            // so isVideoReady and handleVideoResult stop treating it as playing.
            controller.lastShownResult = null;
            videoAd.network.setVideoShowing(false);
            finishShow(currentAd);
        }

        @Override
        public final void onVideoPlaying(AdResult result, NetworkAd winAd) {
            VideoAdResult currentAd = (VideoAdResult) result;
            VideoAd videoAd = (VideoAd) winAd;
            // Sets the flag that isVideoReady and handleVideoResult read.
            videoAd.network.setVideoShowing(true);
        }

        @Override
        public final void onVideoFinished(AdResult result, NetworkAd winAd) {
            VideoAdResult currentAd = (VideoAdResult) result;
            VideoAd videoAd = (VideoAd) winAd;
            ShowState.refresh();
            // After a finish, a reload is requested only if a result was given and the controller
            // still holds results. A close, by contrast, always requests one.
            if (currentAd != null && !controller.results.isEmpty()) {
                VideoModule.getInstance().controller.reloadRequested = true;
            }
        }

        @Override
        public final void onVideoClosed(AdResult result, NetworkAd ad) {
            VideoAdResult currentAd = (VideoAdResult) result;
            VideoAd videoAd = (VideoAd) ad;
            VideoModule.getInstance().controller.reloadRequested = true;
        }

        @Override
        public final void onEcpmUpdated(AdResult result, NetworkAd winAd) {
            VideoAdResult currentAd = (VideoAdResult) result;
            VideoAd videoAd = (VideoAd) winAd;
            // Copies the winning unit's eCPM into the result. If the current unit is that same
            // JSON object, it is cleared, so isEmptyQueue then reports an empty queue.
            currentAd.ecpm = videoAd.adUnit.getEcpm();
            if (result.currentAdUnit == videoAd.adUnit.getJsonData()) {
                currentAd.setCurrentAdUnit(null);
            }
        }

        @Override
        public final boolean isSameAd(AdResult result, NetworkAd winAd) {
            VideoAdResult currentAd = (VideoAdResult) result;
            VideoAd winVideoAd = (VideoAd) winAd;
            // True when no current unit is set, or when its id field equals the winner's id. A
            // null winner with a current unit set gives false.
            return currentAd.currentAdUnit == null || winVideoAd != null && currentAd.currentAdUnit.optString("id").equals(winVideoAd.adUnit.getId());
        }

        @Override
        public final boolean isPrecacheEnabled() {
            // Precaching is always on for video.
            return true;
        }
    }
}
