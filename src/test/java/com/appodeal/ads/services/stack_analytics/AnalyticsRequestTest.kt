/*
 * Builds events and crash request bodies from an empty StackAnalyticsData and checks their JSON.
 * The events body holds app, device and os sections beside the events, and the crash body is a
 * plain array. A body that cannot be built comes back inside the Result instead of being thrown.
 */
package com.appodeal.ads.services.stack_analytics

import android.app.Application
import android.content.Context
import com.appodeal.ads.modules.common.internal.Constants
import com.appodeal.ads.services.stack_analytics.event_service.AnalyticsEvent
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Request bodies. Kotlin, as send is a suspend function returning a Result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsRequestTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val events = AnalyticsRequest.EventsRequest("https://events", AnalyticsDataProvider(StackAnalyticsData()))

    @Test
    fun eventsBodyCarriesTheCommonSectionsAndTheEvents() {
        val body = runBlocking { events.send(context, listOf(AnalyticsEvent("start", mapOf("n" to 1)))) }.getOrThrow()
        assertEquals(1, body.getJSONArray("events").getJSONObject(0).getJSONObject("params").getInt("n"))
        // Sorting removes JSONObject's iteration order from the check, and comparing the whole
        // list shows no other top-level key exists.
        assertEquals(listOf("app", "device", "events", "os"), body.keys().asSequence().sorted().toList())
    }

    @Test
    fun crashBodyHoldsTheReportsInOrder() {
        val request = AnalyticsRequest.CrashRequest(AnalyticsDataProvider(StackAnalyticsData()))
        val body = runBlocking { request.send(context, listOf("first", "second")) }.getOrThrow()
        assertEquals("[\"first\",\"second\"]", body.toString())
        assertEquals("https://analytics.example/v2/crash/android/${Constants.SDK_VERSION}", request.url)
    }

    @Test
    fun aBodyBuilderFailureComesBackAsAFailedResult() {
        // NaN is no valid JSON number, so org.json rejects it with a JSONException while the body
        // is built, and send returns that as a failed Result.
        val result = runBlocking { events.send(context, listOf(AnalyticsEvent("bad", mapOf("v" to Double.NaN)))) }
        assertTrue(result.exceptionOrNull() is JSONException)
    }
}
