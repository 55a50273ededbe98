package com.minenex.client.audio

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dates as the APIs and the databases write them: ISO 8601 in UTC with milliseconds.
 */
class DateFormatter {
    fun formatUtc(date: Date): String = Companion.formatUtc(date)

    companion object {
        private const val UTC_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

        fun formatUtc(date: Date): String = utc().format(date)

        /**
         * Throws ParseException for a text that is not in the UTC form.
         */
        @JvmStatic
        fun parse(value: String): Date = utc().parse(value)!!

        // A new format per call, since SimpleDateFormat is not thread-safe.
        private fun utc() = SimpleDateFormat(UTC_PATTERN, Locale.UK).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }
}
