// Stand-in for Firebase datatransport's LogEventDropped reasons as stored: each reason with its stored code.
package metrics;

public final class ReasonSource {
    public static final class Reason {
        public final int reasonCode;

        public Reason(int reasonCode) {
            this.reasonCode = reasonCode;
        }
    }
}
