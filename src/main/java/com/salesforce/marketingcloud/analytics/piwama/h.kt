package com.salesforce.marketingcloud.analytics.piwama

import android.text.TextUtils
import com.minenex.client.analytics.EventJsonWriter
import com.salesforce.marketingcloud.internal.m
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

/**
 * Event for view tracking
 *
 * @param url URL of the viewed page
 * @param title Page title (optional)
 * @param item Item identifier (optional)  
 * @param searchTerms Search terms (optional)
 * @param timestamp Event timestamp
 */
class h(
    url: String,
    title: String?,
    item: String?,
    searchTerms: String?,
    timestamp: Date
) : c {
    /**
     * Declared first so it is set before the initializers below call a(...), which hands this
     * partly built object to EventJsonWriter.
     */
    private val a: Date = timestamp

    /**
     * Sanitized fields
     */
    private val b: String = a(url, "url", true)
    /**
     * Optional fields are sanitized only when non-null and are not required; null stays null.
     */
    private val c: String? = title?.let { a(it, "title", false) }
    private val d: String? = item?.let { a(it, "item", false) }
    private val e: String? = searchTerms?.let { a(it, "search", false) }

    /**
     * Event name key: "" (empty)
     */
    override fun a(): String = ""

    /**
     * Event priority
     */
    override fun b(): Int = 8888

    /**
     * Event type
     */
    override fun d(): String = "track_view"

    /**
     * Event timestamp
     */
    override fun e(): Date = a

    /**
     * Item identifier
     */
    fun f(): String? = d

    /**
     * Search terms
     */
    fun g(): String? = e

    /**
     * Page title
     */
    fun h(): String? = c

    /**
     * URL of the viewed page
     */
    fun i(): String = b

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
        EventJsonWriter.fillJson(this, json)
    }

    /**
     * Converts the event into JSON
     */
    @Throws(JSONException::class)
    override fun c(): JSONObject {
        // Unlike a(json), this builds the object field by field here rather than through
        // EventJsonWriter.fillJson.
        val json = JSONObject()

        json.put("api_endpoint", d())
        json.put("timestamp", m.a(e()))

        // The url is always written, since it was sanitized as required.
        json.put("url", b)

        // Null or empty optional fields are left out of the JSON entirely.
        if (!TextUtils.isEmpty(c)) {
            json.put("title", c)
        }
        if (!TextUtils.isEmpty(d)) {
            json.put("item", d)
        }
        if (!TextUtils.isEmpty(e)) {
            json.put("search", e)
        }

        return json
    }
}
