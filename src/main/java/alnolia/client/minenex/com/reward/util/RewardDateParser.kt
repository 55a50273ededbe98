/*
 * Supplies voucher date texts: the expired label, and a used-on message whose date reads as UK
 * weekday, day and month, such as Monday, 05 March.
 */
package alnolia.client.minenex.com.reward.util

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import alnolia.client.minenex.com.base.utils.DateParser
import alnolia.client.minenex.com.reward.R

object RewardDateParser : DateParser {
    override fun itemHasExpiredText(context: Context) = context.getString(R.string.voucher_detail_detail_expired)

    fun formatUsedOn(context: Context, date: Date) =
        String.format(context.getString(R.string.voucher_detail_been_used),
            SimpleDateFormat("EEEE, dd MMMM", Locale.UK).format(date))
}
