// Stand-in for the rating dialog's argument check (com.stepstone.apprating:app-rating), under the name the callers use.
package RI33ETlGlXzP;

public final class X389cSQZxQgsn {
    private X389cSQZxQgsn() {
    }

    public static void MGMvPpCzEwTWwK(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
