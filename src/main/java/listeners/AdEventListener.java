package listeners;

/** Events of a full-screen ad, told to the screen that waits for it. */
public interface AdEventListener {
    void onDismiss();
    void onFailed();
    void onShown();
    void onClick();
    void onHidden();
}
