package app.onboarding;

/** Runs on the UI thread once the cross-promotion's store page is open: the search result follows. */
public final class ProcessFinishedRunnable implements Runnable {
    public final Object target;

    public ProcessFinishedRunnable(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void run() {
        ((SearchFragment) target).showProcessFinishedDialog();
    }
}
