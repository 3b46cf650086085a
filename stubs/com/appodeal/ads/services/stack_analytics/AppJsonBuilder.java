// Stand-in for Appodeal SDK internal com.appodeal.ads.services.stack_analytics.AppJsonBuilder: fills the app section
// (package, version name and code) from the context.
package com.appodeal.ads.services.stack_analytics;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.appodeal.ads.modules.common.internal.ext.JsonObjectBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppJsonBuilder implements Function1<JsonObjectBuilder, Unit> {
    private final Context context;

    public AppJsonBuilder(StackAnalyticsData data, Context context, int variant) {
        this.context = context;
    }

    @Override
    public Unit invoke(JsonObjectBuilder builder) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            builder.hasValue("package", info.packageName);
            builder.hasValue("versionName", info.versionName);
            builder.hasValue("versionCode", info.getLongVersionCode());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
