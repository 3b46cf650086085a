// Stand-in for Firestore's DatabaseInfo (firebase-firestore internal): the database a client talks to.
package config;

public final class DatabaseInfo {
    public final String databaseId;

    public DatabaseInfo(String databaseId) {
        this.databaseId = databaseId;
    }
}
