/*
 * Turns transaction dates into display text: "Today", "Yesterday", or the day, a month name from
 * resources and the year. Day checks and formatting use the device's default time zone and locale.
 */
package alnolia.client.minenex.com.transaction.util

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import alnolia.client.minenex.com.base.R
import alnolia.client.minenex.com.base.utils.DateParser

object TransactionDateParser : DateParser {

    /**
     * Both the same-day check and the humanised output go through this zero-padded dd/MM/yyyy
     * form.
     */
    private val DAY_MONTH_YEAR_SLASH_FORMATTER = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    private val DAY_MONTH_YEAR_VERBOSE = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())

    /**
     * Two dates are the same day when their formatted strings match, so the time of day is
     * ignored.
     */
    fun isToday(date: Date): Boolean {
        val dateNow = Date()
        val formattedDateNow = DAY_MONTH_YEAR_SLASH_FORMATTER.format(dateNow)
        val dateFormatted = DAY_MONTH_YEAR_SLASH_FORMATTER.format(date)

        return formattedDateNow == dateFormatted
    }

    fun isYesterday(date: Date): Boolean {

        val midnightToday = Calendar.getInstance()
        midnightToday.set(Calendar.HOUR_OF_DAY, 0) // set hour to midnight
        midnightToday.set(Calendar.MINUTE, 0)
        midnightToday.set(Calendar.SECOND, 0)
        midnightToday.set(Calendar.MILLISECOND, 0)

        val dayInMillis = TimeUnit.DAYS.toMillis(1)

        val midnightYesterday = midnightToday.timeInMillis - dayInMillis

        // Yesterday is the half-open range from midnight today minus 24 hours up to midnight
        // today. For example, with midnight today at T, a date at T minus 1 ms counts as
        // yesterday, but one at T does not.
        return date.time < midnightToday.timeInMillis && date.time >= midnightYesterday
    }

    fun getReadableDateString(date: Date): String {
        return DAY_MONTH_YEAR_VERBOSE.format(date)
    }

    fun toHumanisedString(context: Context, date: Date): String {

        if (isToday(date)) {
            return "Today"
        }

        if (isYesterday(date)) {
            return "Yesterday"
        }

        val formattedDate = DAY_MONTH_YEAR_SLASH_FORMATTER.format(date)
        // For example, a formatted "05/03/..." gives day "05" and month index 2, the third entry
        // of R.array.months.
        val parts = formattedDate.split("/")
        // month number is 1-based, the months array is 0-based
        val month = context.resources.getStringArray(R.array.months)[parts[1].toInt()-1]

        return "${parts[0]} $month ${parts[2]}"
    }

    /**
     * Returns an empty string for any context.
     */
    override fun itemHasExpiredText(context: Context): String  = ""
}
