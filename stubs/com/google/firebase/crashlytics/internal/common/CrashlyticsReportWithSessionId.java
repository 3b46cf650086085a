// Stand-in for Crashlytics' report with its session id (firebase-crashlytics internal): the session and the report's file.
package com.google.firebase.crashlytics.internal.common;

import java.io.File;

public final class CrashlyticsReportWithSessionId {
    private final String sessionId;
    private final File file;

    public CrashlyticsReportWithSessionId(String sessionId, File file) {
        this.sessionId = sessionId;
        this.file = file;
    }

    public String getSessionId() {
        return sessionId;
    }

    public File getReportFile() {
        return file;
    }
}
