// Stand-in for Firebase Messaging (firebase-messaging): its token store, and the auto-init setting that falls back to the app's
// data-collection default when unset.
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    public static com.google.firebase.messaging.X389cSQZxQgsn dZkPe4MrZ8GzmwwmW = new com.google.firebase.messaging.X389cSQZxQgsn();
    public final App MGMvPpCzEwTWwK;
    public final X389cSQZxQgsn gwE9FHMt2eAOlUYgrGdWyeP = new X389cSQZxQgsn(this);

    public FirebaseMessaging(boolean dataCollectionDefaultEnabled, Boolean autoInitEnabled) {
        MGMvPpCzEwTWwK = new App(dataCollectionDefaultEnabled);
        gwE9FHMt2eAOlUYgrGdWyeP.FCTBBKBy5g0 = autoInitEnabled;
    }

    /** The Firebase app's data-collection default. */
    public static final class App {
        private final boolean dataCollectionDefaultEnabled;

        App(boolean dataCollectionDefaultEnabled) {
            this.dataCollectionDefaultEnabled = dataCollectionDefaultEnabled;
        }

        public boolean gwE9FHMt2eAOlUYgrGdWyeP() {
            return dataCollectionDefaultEnabled;
        }
    }

    /** The auto-init setting: null until set, then the stored choice. */
    public static final class X389cSQZxQgsn {
        public Boolean FCTBBKBy5g0;
        public final FirebaseMessaging this$0;

        X389cSQZxQgsn(FirebaseMessaging messaging) {
            this$0 = messaging;
        }

        public synchronized void MGMvPpCzEwTWwK() {
        }
    }
}
