// Stand-in for Appodeal SDK internal com.appodeal.ads.services.stack_analytics.crash_hunter.OsJsonBuilder: fills the os
// section (name, release, API level).
package com.appodeal.ads.services.stack_analytics.crash_hunter;

import android.os.Build;

import com.appodeal.ads.modules.common.internal.ext.JsonObjectBuilder;
import com.appodeal.ads.services.stack_analytics.StackAnalyticsData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OsJsonBuilder implements Function1<JsonObjectBuilder, Unit> {
    public OsJsonBuilder(StackAnalyticsData data, int variant) {
    }

    @Override
    public Unit invoke(JsonObjectBuilder builder) {
        builder.hasValue("name", "Android");
        builder.hasValue("version", Build.VERSION.RELEASE);
        builder.hasValue("api", Build.VERSION.SDK_INT);
        return Unit.INSTANCE;
    }
}
