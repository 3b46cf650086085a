/*
 * Builder block that leaves a JSON object empty; StackAnalyticsJsonBuilder uses it to build an
 * empty device section when filling device data throws.
 */
package com.appodeal.ads.services.stack_analytics;

import com.appodeal.ads.modules.common.internal.ext.JsonObjectBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyJsonBuilder extends Lambda implements Function1 {
    public static final EmptyJsonBuilder INSTANCE = new EmptyJsonBuilder();

    public EmptyJsonBuilder() {
        super(1);
    }

    @Override
    public final Object invoke(Object builder) {
        // A caller passing anything other than a JsonObjectBuilder makes the cast throw
        // ClassCastException.
        return build((JsonObjectBuilder) builder);
    }

    // Adds nothing, so the built JSON object stays empty.
    private static Unit build(JsonObjectBuilder builder) {
        return Unit.INSTANCE;
    }
}
