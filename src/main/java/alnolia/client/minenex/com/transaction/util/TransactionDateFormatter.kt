/*
 * Turns nullable dates into display strings. Null becomes empty, today and yesterday become words,
 * and other dates use the "d MMMM yyyy" pattern through the inherited format.
 */
package alnolia.client.minenex.com.transaction.util

import java.util.Date

import javax.inject.Inject

import alnolia.client.minenex.com.base.utils.DateFormatter
import alnolia.client.minenex.com.base.utils.DateTimeUtils

class TransactionDateFormatter @Inject constructor() : DateFormatter {
    /**
     * The result is also empty when format returns null.
     */
    fun getReadableDateString(date: Date?): String = if (date == null) "" else format(date, "d MMMM yyyy") ?: ""

    fun toHumanisedString(date: Date?): String = when {
        date == null -> ""
        DateTimeUtils.isToday(date) -> "Today"
        DateTimeUtils.isYesterday(date) -> "Yesterday"
        else -> getReadableDateString(date)
    }
}
