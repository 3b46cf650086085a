// Stand-in for Play In-App Updates (com.google.android.play:app-update): what the store offers for this app.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateInfo {
    private final int updateAvailability;
    private final int[] allowedUpdateTypes;

    AppUpdateInfo(int updateAvailability, int[] allowedUpdateTypes) {
        this.updateAvailability = updateAvailability;
        this.allowedUpdateTypes = allowedUpdateTypes;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    /** Only an available update can be started, and only in the flows the store allows for it. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        if (updateAvailability != UpdateAvailability.UPDATE_AVAILABLE) {
            return false;
        }
        for (int allowed : allowedUpdateTypes) {
            if (allowed == appUpdateType) {
                return true;
            }
        }
        return false;
    }
}
