/*
 * Checks DateTimeUtils against dates built relative to the current moment: day counts and the
 * today and yesterday tests go by calendar day rather than elapsed hours, and the ordinal suffix
 * follows English rules, including the teens.
 */
package alnolia.client.minenex.com.base.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar
import java.util.Date

/** Expiry texts and campaign day counts rest on these calendar-day rules. */
class DateTimeUtilsTest {

    /**
     * Moves the current date by whole calendar days and then pins the local time to hour:30, so
     * each case sets both the day offset and how many real hours lie between that date and now.
     */
    private fun daysFromNow(days: Int, hour: Int): Date = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, days)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, 30)
    }.time

    @Test
    fun countsCalendarDaysNotHours() {
        // Today at 23:30 counts as 0 and tomorrow at 00:30 as 1, even when the second is only
        // minutes away, so the count compares calendar days, not durations.
        assertEquals(0, DateTimeUtils.daysLeftFromToday(daysFromNow(0, 23)))
        assertEquals(1, DateTimeUtils.daysLeftFromToday(daysFromNow(1, 0)))
        assertEquals(15, DateTimeUtils.daysLeftFromToday(daysFromNow(15, 12)))
        assertEquals(-1, DateTimeUtils.daysLeftFromToday(daysFromNow(-1, 23)))
    }

    @Test
    fun tellsTodayFromYesterday() {
        assertTrue(DateTimeUtils.isToday(daysFromNow(0, 0)))
        assertFalse(DateTimeUtils.isToday(daysFromNow(-1, 23)))
        assertTrue(DateTimeUtils.isYesterday(daysFromNow(-1, 23)))
        assertFalse(DateTimeUtils.isYesterday(daysFromNow(-2, 12)))
    }

    @Test
    fun givesTheEnglishOrdinalSuffix() {
        // 11, 12 and 13 take "th" even though they end in 1, 2 and 3, while 21, 22, 23 and 31
        // follow their last digit.
        val suffixes = listOf("1", "2", "3", "4", "11", "12", "13", "21", "22", "23", "31").map {
            DateTimeUtils.getDayOfMonthSuffix(it)
        }
        assertEquals(listOf("st", "nd", "rd", "th", "th", "th", "th", "st", "nd", "rd", "st"), suffixes)
    }
}
