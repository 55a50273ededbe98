/*
 * Turns an offer end date into display text, picking a phrase from the day count that
 * DateTimeUtils gives for that date.
 */
package com.minenex.client.alnolia.common.utils

import android.content.Context

import com.minenex.client.alnolia.common.R

import java.util.Date

import javax.inject.Inject

import alnolia.client.minenex.com.base.utils.DateTimeISOUtils
import alnolia.client.minenex.com.base.utils.DateTimeUtils

class OfferDateFormatter @Inject constructor(private val context: Context){

    fun formatExpiryDate(date: Date, expiredText: String): String {
        val daysleft = DateTimeUtils.daysLeftFromToday(date)
        // Branches are checked in order: below 0 gives expiredText, below 1 ends today, exactly 1
        // ends tomorrow, over 14 gives "Ends " plus the EEE d MMM yyyy date, and 2 to 14, e.g. 5,
        // fills expiry_ends with the count.
        val proposedExpiryText = when {
            daysleft < 0 -> {
                expiredText
            }
            daysleft < 1 -> {
                context.getString(R.string.expiry_ends_today)
            }
            1 in daysleft..1 -> {
                context.getString(R.string.expiry_ends_tomorrow)
            }
            daysleft > 14 -> {
                val endDate = DateTimeISOUtils.format("EEE d MMM yyyy", date)
                String.format("Ends %1\$s", endDate)
            }
            else -> {
                context.getString(R.string.expiry_ends, daysleft)
            }
        }
        return proposedExpiryText
    }

}
