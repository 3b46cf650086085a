// Stand-in for Play In-App Updates (com.google.android.play:app-update): whether the store offers a newer version.
package com.google.android.play.core.install.model;

public @interface UpdateAvailability {
    int UPDATE_NOT_AVAILABLE = 1;
    int UPDATE_AVAILABLE = 2;
}
