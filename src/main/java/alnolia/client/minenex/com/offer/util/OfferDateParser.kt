/*
 * Supplies offer screens with date text: an expired label from resources, and an ISO string for
 * the end of the following UTC day built on the `DateParser` and `DateFormatter` interfaces.
 */
package alnolia.client.minenex.com.offer.util

import android.content.Context
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import alnolia.client.minenex.com.base.utils.DateFormatter
import alnolia.client.minenex.com.base.utils.DateParser
import alnolia.client.minenex.com.offer.R

object OfferDateParser : DateParser, DateFormatter {

    override fun itemHasExpiredText(context: Context): String {
        return context.getString(R.string.offer_detail_expired)
    }

    /**
     * Round-trips the date through `formatISO` and `parseISO`, adds one day and sets the time to
     * 23:59:59 in UTC. A date at 10:00 UTC therefore yields 23:59:59 UTC on the next day, with
     * milliseconds left unchanged. A null result from either parsing or formatting gives an empty
     * string.
     */
    fun getNextDateAtMidnightFormatted(date: Date): String = parseISO(formatISO(date).orEmpty())?.let { foundDate ->
        val dayInMillis = 1000 * 60 * 60 * 24
        Calendar.getInstance().apply {
            timeZone = TimeZone.getTimeZone("UTC")
            timeInMillis = foundDate.time + dayInMillis

            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }.time
            .let { formatISO(it) }
    }.orEmpty()

}
