package app.dispatch;

import com.MainActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The app's own store page: while the store does not list the app, the promotional parts are
 * switched off (forceRedirect). Without an answer nothing changes.
 */
public final class StorePageCallback implements Callback {
    public final MainActivity activity;

    public StorePageCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) {
        activity.forceRedirect = response.code() == 404;
        response.close();
    }
}
