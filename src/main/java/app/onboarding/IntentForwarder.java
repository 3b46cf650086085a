/*
 * Launches the owner fragment's image-pick launcher with the given Intent and returns null as the
 * function's result.
 */
package app.onboarding;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

public final class IntentForwarder implements Function1 {
    public final PhotoPickFragment owner;

    public IntentForwarder(PhotoPickFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        this.owner.pickImageLauncher.launch((Intent) obj);
        return null;
    }
}
