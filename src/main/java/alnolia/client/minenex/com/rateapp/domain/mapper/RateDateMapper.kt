package alnolia.client.minenex.com.rateapp.domain.mapper

import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class RateDateMapper @Inject constructor() {

    /**
     * True when the date lies before this moment three months ago; the epoch (never) counts.
     */
    fun olderThanThreeMonths(date: Date): Boolean {
        val threeMonthsAgo = Calendar.getInstance().apply { add(Calendar.MONTH, -3) }.time
        return date.before(threeMonthsAgo)
    }
}
