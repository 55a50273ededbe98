package alnolia.client.minenex.com.base.utils

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

object DateTimeUtils {

    /**
     * Calendar days from today to [date]: 0 for later today, 1 for tomorrow, negative once past.
     * Rounded, so a daylight-saving change between the two days does not cut a day off.
     */
    @JvmStatic
    fun daysLeftFromToday(date: Date): Int {
        val today = startOfDay(Date())
        val day = startOfDay(date)
        return Math.round((day - today) / TimeUnit.DAYS.toMillis(1).toDouble()).toInt()
    }

    /** The English ordinal suffix of a day of the month: "1" gives "st", "12" gives "th". */
    @JvmStatic
    fun getDayOfMonthSuffix(dayOfMonth: String): String {
        val day = dayOfMonth.trim().toInt()
        if (day in 11..13) return "th"
        return when (day % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }

    @JvmStatic
    fun isToday(date: Date): Boolean = daysLeftFromToday(date) == 0

    @JvmStatic
    fun isYesterday(date: Date): Boolean = daysLeftFromToday(date) == -1

    private fun startOfDay(date: Date): Long = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}
