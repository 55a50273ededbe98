/*
 * Counts the full days left until a fixed deadline by building that moment in a Calendar and
 * passing it to DateTimeUtils.
 */
package alnolia.client.minenex.com.doubleup.domain

import java.util.Calendar

import javax.inject.Inject

import alnolia.client.minenex.com.base.utils.DateTimeUtils

class DaysLeftResolver @Inject constructor() {

    fun getFullDaysLeft(): Int {
        // Seconds and milliseconds come from the current time, since only the fields from year to
        // minute are overwritten.
        val now = Calendar.getInstance()
        now[Calendar.YEAR] = 2019
        now[Calendar.MONTH] = 10
        now[Calendar.DATE] = 19
        now[Calendar.HOUR_OF_DAY] = 23
        now[Calendar.MINUTE] = 59
        return DateTimeUtils.daysLeftFromToday(now.time)
    }
}
