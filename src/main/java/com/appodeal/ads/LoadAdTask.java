/*
 * Runnable that starts a network ad load using the ad's own stored parameters and listener. Any
 * exception thrown while starting the load is logged and turned into a load-failure callback.
 */
package com.appodeal.ads;

import com.appodeal.ads.modules.common.internal.context.ContextProvider;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.utils.Log;

import org.json.JSONException;

public final class LoadAdTask implements Runnable {

    public final AdLoader loader;
    public final ContextProvider contextProvider;
    public final NetworkAd.LoadCallback callback;

    public LoadAdTask(AdLoader loader, ContextProvider contextProvider, NetworkAd.LoadCallback listener, AdResult result) {
        this.loader = loader;
        this.contextProvider = contextProvider;
        callback = listener;
    }

    @Override
    public final void run() {
        try {
            NetworkAd networkAd = loader.networkAd;
            networkAd.load(contextProvider, networkAd.loadParams, networkAd.unitParams, networkAd.networkParams,
                    networkAd.loadListener);
        } catch (Throwable throwable) {
            Log.log(throwable);
            callback.onLoadFailed(
                    (throwable instanceof JSONException) ? LoadingError.IncorrectAdunit : LoadingError.InternalError
            );
        }
    }
}
