package com.salesforce.marketingcloud.analytics.piwama

import com.minenex.client.analytics.EventJsonWriter
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

/**
 * Event for app close tracking
 *
 * @param timestamp Event timestamp
 */
class b(
    timestamp: Date
) : c {

    /**
     * Kept for e(); it is not used in any other way here.
     */
    private val a: Date = timestamp

    /**
     * Event name key: "app_close"
     */
    override fun a(): String = "app_close"

    /**
     * Event priority
     */
    override fun b(): Int = 0

    /**
     * Event type: "track_event"
     */
    override fun d(): String = "track_event"

    /**
     * Event timestamp
     */
    override fun e(): Date = a

    /**
     * Sanitize a string field.
     */
    override fun a(value: String, fieldName: String, required: Boolean): String =
        EventJsonWriter.sanitizeField(this, value, fieldName, required)

    /**
     * Fill the given JSON object with event data
     */
    @Throws(JSONException::class)
    override fun a(json: JSONObject) {
        // All field writing for this event goes through EventJsonWriter with this event passed in.
        EventJsonWriter.fillJson(this, json)
    }

    /**
     * Converts the event into JSON
     */
    @Throws(JSONException::class)
    override fun c(): JSONObject {
        // c() starts from an empty object and lets a(json) fill it, so both produce the same
        // fields.
        val json = JSONObject()
        a(json)
        return json
    }
}
