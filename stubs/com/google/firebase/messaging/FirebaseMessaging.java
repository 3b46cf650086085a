// Stand-in for Firebase Messaging (firebase-messaging): the auto-init setting that falls back to the app's data-collection default
// when unset.
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    public final App firebaseApp;
    public final AutoInit autoInit = new AutoInit(this);

    public FirebaseMessaging(boolean dataCollectionDefaultEnabled, Boolean autoInitEnabled) {
        firebaseApp = new App(dataCollectionDefaultEnabled);
        autoInit.autoInitEnabled = autoInitEnabled;
    }

    /** The Firebase app's data-collection default. */
    public static final class App {
        private final boolean dataCollectionDefaultEnabled;

        App(boolean dataCollectionDefaultEnabled) {
            this.dataCollectionDefaultEnabled = dataCollectionDefaultEnabled;
        }

        public boolean isDataCollectionDefaultEnabled() {
            return dataCollectionDefaultEnabled;
        }
    }

    /** The auto-init setting: null until set, then the stored choice. */
    public static final class AutoInit {
        public Boolean autoInitEnabled;
        public final FirebaseMessaging messaging;

        AutoInit(FirebaseMessaging messaging) {
            this.messaging = messaging;
        }

        public synchronized void initialize() {
        }
    }
}
