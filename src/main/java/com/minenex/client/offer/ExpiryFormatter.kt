/*
 * Turns an expiry date into a short label based on the whole days left from today, as counted by
 * DateTimeUtils. A negative count gives the caller's expired text, 0 and 1 give the "today" and
 * "tomorrow" strings, and 2 to 14 give a pluralised count such as 5 days. Anything later shows the
 * date formatted in UTC and the default locale, after a hard-coded "Ends" prefix.
 * formatExpiryDefault passes in the standard expired string.
 */
package com.minenex.client.offer

import android.content.Context
import com.ga.loyalty.android.nectar.activities.R
import alnolia.client.minenex.com.base.utils.DateTimeUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ExpiryFormatter(
    private val context: Context
) {

    fun formatExpiry(date: Date, expiredText: String): String {
        val daysUntil = DateTimeUtils.daysLeftFromToday(date)
        return when {
            daysUntil < 0 -> expiredText

            daysUntil < 1 -> context.getString(R.string.expiry_ends_today)

            daysUntil < 2 -> context.getString(R.string.expiry_ends_tomorrow)

            daysUntil <= 14 ->
                context.resources.getQuantityString(R.plurals.expiry_ends, daysUntil, daysUntil)

            else -> {
                val timezone = TimeZone.getTimeZone("UTC")
                val dateFormat = SimpleDateFormat("EEE d MMM yyyy", Locale.getDefault())
                dateFormat.timeZone = timezone
                val pdfExpiry = dateFormat.format(date)
                "Ends %1\$s".format(pdfExpiry)
            }
        }
    }

    fun formatExpiryDefault(date: Date): String {
        val expiredString = context.getString(R.string.offer_detail_expired)
        return formatExpiry(date, expiredString)
    }
}
