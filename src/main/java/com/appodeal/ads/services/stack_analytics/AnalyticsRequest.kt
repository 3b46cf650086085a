/*
 * Builds JSON bodies for analytics requests. send runs the subclass's bodyBuilder on the IO
 * dispatcher and returns its output, or whatever it threw, as a Result. EventsRequest fills an
 * object with common request data from AnalyticsDataProvider and adds an "events" array of event
 * payloads. CrashRequest wraps a list of strings in a JSON array. Every request shares the POST
 * method, a 20-second timeout and HttpClient.Json.
 */
package com.appodeal.ads.services.stack_analytics

import android.content.Context
import android.util.Log
import com.appodeal.ads.modules.common.internal.Constants
import com.appodeal.ads.modules.common.internal.ext.jsonArray
import com.appodeal.ads.modules.common.internal.ext.jsonObject
import com.appodeal.ads.modules.libs.network.HttpClient
import com.appodeal.ads.services.stack_analytics.event_service.AnalyticsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

abstract class AnalyticsRequest<in In : List<*>, out Out> {

    abstract val url: String
    abstract val bodyBuilder: (context: Context, data: In) -> Out

    val httpMethod: HttpClient.Method = HttpClient.Method.POST
    val timeoutMs: Int = 20_000

    val json = HttpClient.Json

    /**
     * Because of runCatching, a throwing bodyBuilder produces a failure Result instead of an
     * exception at the caller.
     */
    suspend fun send(context: Context, data: In): Result<Out> = withContext(Dispatchers.IO) {
        runCatching { bodyBuilder.invoke(context, data) }
    }

    class EventsRequest(
        override val url: String,
        val dataProvider: AnalyticsDataProvider
    ) : AnalyticsRequest<List<AnalyticsEvent>, JSONObject>() {

        override val bodyBuilder: (context: Context, data: List<AnalyticsEvent>) -> JSONObject = { context, data ->
            // Falls back to an empty body when the common request data cannot be built.
            val body = try {
                jsonObject { dataProvider.fillRequestData(this, context) }
            } catch (e: Throwable) {
                Log.d("StackAnalytics", "Exception", e)
                jsonObject { }
            }
            val events = JSONArray()
            for (event in data) {
                // Events keep the order of the input list, and an empty list still yields an empty
                // "events" array.
                events.put(event.payload.toJson())
            }
            body.put("events", events)
            body
        }
    }

    class CrashRequest(
        val dataProvider: AnalyticsDataProvider
    ) : AnalyticsRequest<List<String>, JSONArray>() {

        /**
         * The path ends with the SDK version from Constants, so each build posts to its own
         * versioned endpoint.
         */
        override val url: String = "https://analytics.example/v2/crash/android/${Constants.SDK_VERSION}"

        override val bodyBuilder: (context: Context, data: List<String>) -> JSONArray = { _, data ->
            jsonArray { data.forEach { put(it) } }
        }

    }
}
