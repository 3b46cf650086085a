package ads;

/** Events of the launch ad; each does nothing unless overridden. */
public abstract class AdCallback {
    public void onError() {}
    public void onShow() {}
    public void onComplete() {}
    public void onSkip() {}
    public void onFinish() {}
}
