// Stand-in for the rating dialog's argument check (com.stepstone.apprating:app-rating).
package com.stepstone.apprating.common;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
