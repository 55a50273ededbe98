/*
 * Converts between dates and ISO 8601 or pattern-based text in UTC, using Gson's ISO8601Utils. A
 * parse failure is logged and gives null, or an empty string in the string overload of format.
 */
package alnolia.client.minenex.com.base.utils

import com.google.gson.internal.bind.util.ISO8601Utils
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateTimeISOUtils {
    fun format(date: Date): String {
        return ISO8601Utils.format(date, false, TimeZone.getTimeZone("UTC"))
    }

    fun parse(dateString: String): Date? {
        if (dateString.isEmpty()) {
            return null
        }
        // The process-wide default time zone is set to UTC only for the parse, and the finally
        // block restores it even when parsing throws.
        val previousDefault = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
            return ISO8601Utils.parse(dateString, ParsePosition(0))
        }
        catch (e: ParseException) {
            Logger.logException(e)
        }
        finally {
            TimeZone.setDefault(previousDefault)
        }
        return null
    }

    fun format(pattern: String, date: Date): String {
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return simpleDateFormat.format(date)
    }

    /**
     * Empty or unparseable input gives an empty string instead of null.
     */
    fun format(pattern: String, dateString: String): String {
        parse(dateString)?.apply {
            return format(pattern, this)
        }
        return ""
    }

}
