/*
 * Formats reward dates with the shared DateFormatter. formatUsedOn puts a date in the pattern
 * "EEEE, d MMMM" (for example, "Monday, 3 June") into the used-on string resource.
 */
package alnolia.client.minenex.com.reward.util

import android.content.Context

import java.util.Date

import javax.inject.Inject

import alnolia.client.minenex.com.base.utils.DateFormatter
import alnolia.client.minenex.com.reward.R

class RewardDateFormatter @Inject constructor(private val context: Context) : DateFormatter {

    fun formatUsedOn(date: Date): String {
        return String.format(context.getString(R.string.voucher_detail_been_used), format(date, "EEEE, d MMMM"))
    }
}
