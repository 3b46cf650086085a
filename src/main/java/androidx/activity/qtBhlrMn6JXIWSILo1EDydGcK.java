package androidx.activity;

import app.onboarding.SearchFragment;

/** Runs on the UI thread once the cross-promotion's store page is open: the search result follows. */
public final class qtBhlrMn6JXIWSILo1EDydGcK implements Runnable {
    public final Object target;

    public qtBhlrMn6JXIWSILo1EDydGcK(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void run() {
        ((SearchFragment) target).showProcessFinishedDialog();
    }
}
