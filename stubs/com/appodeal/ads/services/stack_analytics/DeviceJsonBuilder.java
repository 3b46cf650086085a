// Stand-in for Appodeal SDK internal com.appodeal.ads.services.stack_analytics.DeviceJsonBuilder: fills the device
// section (maker, model, screen size in pixels) from the context.
package com.appodeal.ads.services.stack_analytics;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.appodeal.ads.modules.common.internal.ext.JsonObjectBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeviceJsonBuilder implements Function1<JsonObjectBuilder, Unit> {
    private final Context context;

    public DeviceJsonBuilder(int variant, StackAnalyticsData data, Context context) {
        this.context = context;
    }

    @Override
    public Unit invoke(JsonObjectBuilder builder) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        builder.hasValue("manufacturer", Build.MANUFACTURER);
        builder.hasValue("model", Build.MODEL);
        builder.hasValue("width", metrics.widthPixels);
        builder.hasValue("height", metrics.heightPixels);
        return Unit.INSTANCE;
    }
}
