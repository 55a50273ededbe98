/*
 * Formats dates as two-digit day, month and four-digit year separated by slashes for balance
 * screens, sharing one SimpleDateFormat built with the default locale at first load.
 */
package alnolia.client.minenex.com.balance.util

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import alnolia.client.minenex.com.base.utils.DateParser

object BalanceDateParser : DateParser {

    private val DAY_MONTH_YEAR_SLASH_FORMATTER = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    fun format(date: Date): String = DAY_MONTH_YEAR_SLASH_FORMATTER.format(date)

    override fun itemHasExpiredText(context: Context): String = ""
}
