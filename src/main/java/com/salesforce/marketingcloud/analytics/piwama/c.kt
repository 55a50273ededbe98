package com.salesforce.marketingcloud.analytics.piwama

import org.json.JSONException
import org.json.JSONObject
import java.util.Date

/**
 * Contract for analytics events: name, priority, type and timestamp, plus field sanitizing and
 * JSON output, where c() and a(json) may throw JSONException.
 */
interface c {
    /**
     * Event name
     */
    fun a(): String

    /**
     * Sanitize a string field.
     */
    fun a(value: String, fieldName: String, required: Boolean): String

    /**
     * Fill the given JSON object with event data
     */
    @Throws(JSONException::class)
    fun a(json: JSONObject)

    /**
     * Event priority
     */
    fun b(): Int

    /**
     * Convert event to JSON representation
     *
     * @return JSONObject containing event data
     */
    @Throws(JSONException::class)
    fun c(): JSONObject

    /**
     * Event type
     */
    fun d(): String

    /**
     * Event timestamp
     */
    fun e(): Date
}
