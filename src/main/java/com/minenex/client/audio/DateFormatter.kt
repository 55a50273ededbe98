package com.minenex.client.audio

import com.google.gson.internal.bind.util.ISO8601Utils
import java.text.ParseException
import java.text.ParsePosition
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

        /** The date form of a NectarPrices transaction; a longer ISO text parses by its leading part. */
        const val TRANSACTION_DATE = "yyyy-MM-dd'T'HH:mm:ss"

        /** Throws ParseException for a text that does not begin in the given pattern. */
        fun parse(pattern: String, value: String): Date = SimpleDateFormat(pattern, Locale.UK).parse(value)!!

        /**
         * Rewrites an ISO 8601 text in the target pattern, in the given zone; an unreadable text gives "".
         */
        fun formatDateString(targetPattern: String, dateString: String, timeZone: TimeZone): String = try {
            SimpleDateFormat(targetPattern, Locale.UK).apply { this.timeZone = timeZone }
                .format(ISO8601Utils.parse(dateString, ParsePosition(0)))
        } catch (e: ParseException) {
            ""
        }

        // A new format per call, since SimpleDateFormat is not thread-safe.
        private fun utc() = SimpleDateFormat(UTC_PATTERN, Locale.UK).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }
}
