/*
 * Shared one-argument function passed where a JSON builder block is expected; it writes no fields,
 * so the object it fills stays empty.
 */
package com.appodeal.ads.services.stack_analytics;

import com.appodeal.ads.modules.common.internal.ext.JsonObjectBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultJsonBuilder extends Lambda implements Function1 {
    public static final DefaultJsonBuilder INSTANCE = new DefaultJsonBuilder();

    public DefaultJsonBuilder() {
        super(1);
    }

    @Override
    public final Object invoke(Object builder) {
        // The argument is cast, so a caller must pass a JsonObjectBuilder or the cast throws
        // ClassCastException; the result is always Unit.
        return build((JsonObjectBuilder) builder);
    }

    // Adds nothing, so the built JSON object stays empty.
    private static Unit build(JsonObjectBuilder builder) {
        return Unit.INSTANCE;
    }
}
