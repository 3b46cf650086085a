// Stand-in for ImagePicker's provider-chooser callback (com.github.dhaval2404:imagepicker), under the name the callers use: a
// chosen provider goes into the builder and the builder's Intent to the callback; no choice, no Intent.
package imagepicker;

import kotlin.jvm.functions.Function1;

import provider.ImageProvider;

public final class ProviderChoiceCallback {
    public final ImagePickerBuilder builder;
    public final Function1 onIntent;

    public ProviderChoiceCallback(ImagePickerBuilder builder, Function1 onIntent) {
        this.builder = builder;
        this.onIntent = onIntent;
    }

    public void onResult(ImageProvider provider) {
        if (provider == null) {
            return;
        }
        builder.imageProvider = provider;
        onIntent.invoke(builder.createIntent());
    }
}
