package L7de5f5SvdEHDmKJpFUgFl2tOA;

import listeners.AdEventListener;

/**
 * A screen's ad callback: L9sEygmcjptjG when the ad is closed and the flow goes on, MGMvPpCzEwTWwK
 * when an ad was shown, xOHWQtFYhHztjdoOp when a reward was earned.
 */
public abstract class X389cSQZxQgsn implements AdEventListener {
    public void L9sEygmcjptjG() {}
    public void MGMvPpCzEwTWwK() {}
    public void xOHWQtFYhHztjdoOp() {}

    @Override public void onDismiss() { L9sEygmcjptjG(); }
    @Override public void onFailed() { L9sEygmcjptjG(); }
    @Override public void onShown() { MGMvPpCzEwTWwK(); }
    @Override public void onClick() {}
    @Override public void onHidden() { L9sEygmcjptjG(); }
}
