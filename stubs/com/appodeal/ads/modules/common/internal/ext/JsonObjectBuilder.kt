// Stand-in for Appodeal SDK internal com.appodeal.ads.modules.common.internal.ext (JsonObjectBuilder, jsonObject,
// jsonArray): builders that fill a JSON object or array (Kotlin, as its callers use top-level functions).
package com.appodeal.ads.modules.common.internal.ext

import org.json.JSONArray
import org.json.JSONObject

class JsonObjectBuilder(private val json: JSONObject) {
    fun hasValue(key: String, value: Any?) {
        json.put(key, value)
    }

    fun hasObject(key: String, value: JSONObject) {
        json.put(key, value)
    }
}

fun jsonObject(json: JSONObject, block: JsonObjectBuilder.() -> Unit): JSONObject = json.also { JsonObjectBuilder(it).block() }

fun jsonObject(block: JsonObjectBuilder.() -> Unit): JSONObject = jsonObject(JSONObject(), block)

fun jsonArray(block: JSONArray.() -> Unit): JSONArray = JSONArray().apply(block)
