// Stand-in for Play In-App Updates (com.google.android.play:app-update): the kinds of update flow.
package com.google.android.play.core.install.model;

public @interface AppUpdateType {
    int IMMEDIATE = 1;
}
