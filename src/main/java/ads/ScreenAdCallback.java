package ads;

import listeners.AdEventListener;

/**
 * A screen's ad callback: onAdClosed when the ad is closed and the flow goes on, onAdShown
 * when an ad was shown, onRewarded when a reward was earned.
 */
public abstract class ScreenAdCallback implements AdEventListener {
    public void onAdClosed() {}
    public void onAdShown() {}
    public void onRewarded() {}

    @Override public void onDismiss() { onAdClosed(); }
    @Override public void onFailed() { onAdClosed(); }
    @Override public void onShown() { onAdShown(); }
    @Override public void onClick() {}
    @Override public void onHidden() { onAdClosed(); }
}
