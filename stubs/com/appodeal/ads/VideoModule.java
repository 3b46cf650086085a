// Stand-in for Appodeal SDK internal com.appodeal.ads.VideoModule: the video module, whether it is enabled, and its
// controller of pending results (a started load is ready at once and answers a requested reload).
package com.appodeal.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class VideoModule {
    private static VideoModule instance;
    public final Controller controller = new Controller();
    public volatile boolean enabled = true;

    public static synchronized VideoModule getInstance() {
        if (instance == null) instance = new VideoModule();
        return instance;
    }

    public static final class Controller {
        public final List<AdResult> results = new ArrayList<>();
        public AdResult lastShownResult;
        public boolean reloadRequested;

        public void startLoading(Context context, AdRequest request) {
            results.add(VideoAdController.getInstance().createResult(request));
            reloadRequested = false;
        }
    }
}
