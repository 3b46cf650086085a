// Stand-in for Crashlytics' report with its session id (firebase-crashlytics internal): the session and the report's file.
package VtMsLlPBm55;

import java.io.File;

public final class DL9T9vH7flukebM {
    private final String sessionId;
    private final File file;

    public DL9T9vH7flukebM(String sessionId, File file) {
        this.sessionId = sessionId;
        this.file = file;
    }

    public String FCTBBKBy5g0() {
        return sessionId;
    }

    public File L9sEygmcjptjG() {
        return file;
    }
}
