package com.minenex.client.audio

import java.text.ParseException
import java.util.Date

/**
 * Reads the dates the APIs send (DateFormatter's UTC form); a text in another form gives null.
 */
class DateParser {
    fun parseDate(value: String): Date? = Companion.parseDate(value)

    companion object {
        fun parseDate(value: String): Date? =
            try {
                DateFormatter.parse(value)
            } catch (e: ParseException) {
                null
            }
    }
}
