// Stand-in for Firebase Remote Config's FetchThrottledException (firebase-config): a fetch refused until a later time.
package config;

public class FetchThrottledException extends Exception {
    public FetchThrottledException(String message) {
        super(message);
    }
}
