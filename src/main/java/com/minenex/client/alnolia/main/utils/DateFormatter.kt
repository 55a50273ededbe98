/*
 * Converts between the app's date strings and Date values with four SimpleDateFormat instances
 * shared by all calls. The app and date-time patterns run in UTC, which init sets, while the
 * picker and sign-up patterns use the device zone. The sign-up helpers translate between the
 * picker and sign-up patterns.
 */
package com.minenex.client.alnolia.main.utils

import android.content.Context
import com.minenex.client.alnolia.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateFormatter {

    private val DATE_APP_FORMATTER = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    private val DATE_TIME_FORMATTER = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    private val DATE_FORMATTER_SIGN_UP = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    private val DATE_PICKER_FORMATTER = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())

    enum class Month(val number: Int) {
        JANUARY(1),
        FEBRUARY(2),
        MARCH(3),
        APRIL(4),
        MAY(5),
        JUNE(6),
        JULY(7),
        AUGUST(8),
        SEPTEMBER(9),
        OCTOBER(10),
        NOVEMBER(11),
        DECEMBER(12)
    }

    init {
        DATE_APP_FORMATTER.timeZone = TimeZone.getTimeZone("UTC")
        DATE_TIME_FORMATTER.timeZone = TimeZone.getTimeZone("UTC")
    }

    fun convert(context: Context, monthNumber: Int): String {
        // Month numbers 1 to 12 index the months string array by ordinal, so 3 selects MARCH at
        // index 2. Any other number returns an empty string.
        for (month in Month.values()) if (month.number == monthNumber) return context.resources.getStringArray(
            R.array.months)[month.ordinal]
        return ""
    }

    fun parseDateTime(dateString: String): Date {
        return parse(dateString, DATE_TIME_FORMATTER)
    }

    private fun parse(dateString: String, formatter: SimpleDateFormat): Date {
        // This never throws: the text is tried with the given pattern, then with dd/MM/yyyy in
        // UTC, and the current time is returned if both fail.
        return try {
            formatter.parse(dateString)
        } catch (ignored: Exception) {
            try {
                DATE_APP_FORMATTER.parse(dateString)
            } catch (thr: Exception) {
                Date()
            }
        }
    }

    fun format(year: Int, month: Int, dayOfMonth: Int): String {
        val cal = Calendar.getInstance()
        // The month is Calendar's zero-based month, so 0 gives January. The time of day stays at
        // the moment getInstance was called.
        cal.set(year, month, dayOfMonth)
        return DATE_PICKER_FORMATTER.format(cal.time)
    }

    @Throws(ParseException::class)
    fun formatSignUpDateOfBirthFromUi(date: String): String {
        // This throws ParseException when the text does not begin with a dd-MMM-yyyy date. Month
        // names follow the default locale.
        val date = DATE_PICKER_FORMATTER.parse(date) as Date
        return DATE_FORMATTER_SIGN_UP.format(date)
    }

    @Throws(ParseException::class)
    fun formatSignUpDateOfBirthFromServer(date: String): String {
        val date = DATE_FORMATTER_SIGN_UP.parse(date) as Date
        return DATE_PICKER_FORMATTER.format(date)
    }

    fun isAfterNow(date: Date): Boolean {
        val now = Date()
        return date.after(now)
    }

    fun isBeforeNow(date: Date): Boolean {
        val now = Date()
        return date.before(now)
    }

}
