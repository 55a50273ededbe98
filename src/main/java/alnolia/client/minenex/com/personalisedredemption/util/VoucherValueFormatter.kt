/*
 * Turns voucher data into display text. An expiry date is built from the day name, the day number
 * with its ordinal suffix, the month name and the year. A pence amount is shown as whole pounds
 * when it has no pence, and otherwise as pounds and pence.
 */
package alnolia.client.minenex.com.personalisedredemption.util

import java.util.Date
import android.content.Context
import alnolia.client.minenex.com.base.extension.formatPoundsAndPence
import alnolia.client.minenex.com.base.utils.DateFormatter
import alnolia.client.minenex.com.base.utils.OrdinalUtils
import alnolia.client.minenex.com.personalisedredemption.R

class VoucherValueFormatter(private val context: Context, private val dateFormatter: DateFormatter) {

    fun formatVoucherExpiry(date: Date): String {
        val dayOfWeek = dateFormatter.format(date, "EEEE")
        val dateNumber = dateFormatter.format(date, "d")
        val dateSuffix = OrdinalUtils.getOrdinalSuffix(dateNumber.orEmpty())
        val month = dateFormatter.format(date, "MMMM")
        val year = dateFormatter.format(date, "yyyy")
        return String.format("%s %s%s %s %s", dayOfWeek, dateNumber, dateSuffix, month, year)
    }

    /**
     * The amount is in pence. For example, 500 leaves remainder 0, so it uses the whole-pounds
     * resource with 5. 250 leaves 50, so it goes to formatPoundsAndPence.
     */
    fun formatVoucherValue(voucherValue: Long): String =
            when (voucherValue % 100) {
                0L -> context.getString(R.string.voucher_value_whole_pounds, voucherValue / 100)
                else -> formatPoundsAndPence(voucherValue, context.resources)
            }
}
