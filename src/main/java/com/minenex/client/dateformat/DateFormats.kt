/*
 * Turns nullable Dates into display strings, and a null date always gives an empty string. Each
 * method builds a fresh SimpleDateFormat in the default locale and pins it to Europe/London, so
 * the output does not follow the device's zone. The relative and day-month variants first ask
 * DateTimeUtils whether the date is today or yesterday, and return a fixed word in those cases.
 */
package com.minenex.client.dateformat

import alnolia.client.minenex.com.base.utils.DateTimeUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateFormats {

    fun formatDate(date: Date?): String = date?.let {
        val simpleDateFormat = SimpleDateFormat("dd/MM/yy", Locale.getDefault())
        simpleDateFormat.timeZone = LONDON_TIMEZONE
        simpleDateFormat.format(it)
    }.orEmpty()

    fun formatDateTime(date: Date?): String = date?.let {
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy, HH:mm", Locale.getDefault())
        simpleDateFormat.timeZone = LONDON_TIMEZONE
        simpleDateFormat.format(it)
    }.orEmpty()

    fun formatLongDate(date: Date?): String = date?.let {
        val simpleDateFormat = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())
        simpleDateFormat.timeZone = LONDON_TIMEZONE
        simpleDateFormat.format(date)
    }.orEmpty()

    /**
     * Dates other than today or yesterday fall back to formatLongDate's d MMMM yyyy pattern.
     */
    fun formatRelativeDate(date: Date?): String = when {
        date == null -> ""
        DateTimeUtils.isToday(date) -> "Today"
        DateTimeUtils.isYesterday(date) -> "Yesterday"
        else -> formatLongDate(date)
    }

    /**
     * The fallback pattern here is dd MMMM, which drops the year and zero-pads the day.
     */
    fun formatDayMonth(date: Date?): String = when {
        date == null -> ""
        DateTimeUtils.isToday(date) -> "Today"
        DateTimeUtils.isYesterday(date) -> "Yesterday"
        else -> SimpleDateFormat("dd MMMM", Locale.getDefault()).also {
            it.timeZone = LONDON_TIMEZONE
        }.format(date)
    }

    private companion object {
        private val LONDON_TIMEZONE = TimeZone.getTimeZone("Europe/London")
    }
}
