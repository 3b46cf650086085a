/*
 * Fills a stack analytics JSON object in one of two ways chosen by variant: installer details, or
 * nested app, os and device sections. The app and os sections are JSON objects cached in
 * StackAnalyticsData and filled only while they are still empty, so later calls reuse them. The
 * device section is rebuilt on every call. A failure while filling a section is logged and does
 * not stop the remaining sections.
 */
package com.appodeal.ads.services.stack_analytics;

import android.content.Context;
import android.util.Log;

import com.appodeal.ads.modules.common.internal.data.ApplicationData;
import com.appodeal.ads.modules.common.internal.ext.JsonObjectBuilder;
import com.appodeal.ads.modules.common.internal.ext.JsonObjectBuilderKt;
import com.appodeal.ads.services.stack_analytics.crash_hunter.OsJsonBuilder;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StackAnalyticsJsonBuilder extends Lambda implements Function1 {
    public final Context context;
    // 0 fills the installer fields, any other value fills the app, os and device sections.
    public final int variant;
    public final StackAnalyticsData data;

    public StackAnalyticsJsonBuilder(StackAnalyticsData data, Context context, int variant) {
        super(1);
        this.variant = variant;
        this.data = data;
        this.context = context;
    }

    @Override
    public final Object invoke(Object builder) {
        // For example, variant 0 writes installerStore and isSideLoaded, while variant 1 or any
        // other value writes the app, os and device keys.
        switch (this.variant) {
            case 0: {
                return fillInstallerInfo((JsonObjectBuilder) builder);
            }
            default: {
                return this.fillSections((JsonObjectBuilder) builder);
            }
        }
    }

    private Unit fillInstallerInfo(JsonObjectBuilder builder) {
        // data.applicationData is cast, so it must hold an ApplicationData or the cast throws.
        builder.hasValue("installerStore", ((ApplicationData) this.data.applicationData).getInstaller(this.context));
        builder.hasValue("isSideLoaded", ((ApplicationData) this.data.applicationData).isSideLoaded(this.context));
        return Unit.INSTANCE;
    }

    private Unit fillSections(JsonObjectBuilder builder) {
        JSONObject deviceJson;
        StackAnalyticsData appData = this.data;
        Context appContext = this.context;
        // An empty appJson means it has not been filled yet. Once it holds any field it is reused
        // as is, so app details are gathered at most once unless filling leaves it empty.
        if(((JSONObject) appData.appJson).length() == 0) {
            try {
                JsonObjectBuilderKt.jsonObject((JSONObject) appData.appJson, new AppJsonBuilder(appData, appContext, 0));
            }
            catch(Throwable e) {
                // The failure is only logged, and the app key is still attached, holding whatever
                // was written before the error.
                Log.d("StackAnalytics", "Exception", e);
            }
        }
        builder.hasObject("app", (JSONObject) appData.appJson);
        StackAnalyticsData osData = this.data;
        // The os section follows the same rule: it is filled only while empty, and the cached
        // object is reused afterwards.
        if(((JSONObject) osData.osJson).length() == 0) {
            try {
                JsonObjectBuilderKt.jsonObject((JSONObject) osData.osJson, new OsJsonBuilder(osData, 1));
            }
            catch(Throwable e) {
                Log.d("StackAnalytics", "Exception", e);
            }
        }
        builder.hasObject("os", (JSONObject) osData.osJson);
        StackAnalyticsData deviceData = this.data;
        Context deviceContext = this.context;
        deviceData.getClass();
        try {
            // Unlike the app and os sections, device data goes into a new object each time, so it
            // is never cached.
            deviceJson = JsonObjectBuilderKt.jsonObject(new DeviceJsonBuilder(1, deviceData, deviceContext));
        }
        catch(Throwable e) {
            Log.d("StackAnalytics", "Exception", e);
            // On failure an empty object takes its place, so the device key is always present in
            // the output.
            deviceJson = JsonObjectBuilderKt.jsonObject(EmptyJsonBuilder.INSTANCE);
        }
        builder.hasObject("device", deviceJson);
        return Unit.INSTANCE;
    }
}
