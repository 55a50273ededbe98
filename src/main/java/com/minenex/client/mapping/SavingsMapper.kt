/*
 * Builds the Nectar Prices savings total and the per-transaction rows. Amounts are formatted with
 * formatAmount against the Context resources, and dates through the injected DateFormats.
 */
package com.minenex.client.mapping

import android.content.Context
import com.minenex.client.dateformat.DateFormats
import com.minenex.client.transaction.model.NectarPricesSavings
import com.minenex.client.transaction.model.NectarPricesTransactions
import com.minenex.client.v4.formatAmount
import alnolia.client.minenex.com.transaction.data.repository.api.model.NectarPricesSavingsResponse
import alnolia.client.minenex.com.transaction.data.repository.database.model.NpTransactionEntity

class SavingsMapper(
    private val context: Context,
    private val dateFormatter: DateFormats
) {
    fun toSavingsSummary(response: NectarPricesSavingsResponse?): NectarPricesSavings {
        // A null response or a missing total is shown as a zero amount.
        val totalSavings = response?.totalSavings ?: 0L

        return NectarPricesSavings(
            savings = totalSavings.formatAmount(context.resources)
        )
    }

    fun toTransactionsSummary(transactions: List<NpTransactionEntity>): NectarPricesTransactions {
        // Holds the previous row's formatted day so that repeats are blanked. A day that reappears
        // after a different day would show its date again, so this relies on entities of the same
        // day being adjacent.
        var lastDate = ""
        // The total is the sum of every entity's savings, so an empty list gives a zero amount and
        // no rows.
        return NectarPricesTransactions(
            savings = transactions.sumOf { it.savings }.formatAmount(context.resources),
            transactions = transactions.map {
                val date = dateFormatter.formatDayMonth(it.date)
                NectarPricesTransactions.Transaction(
                    // Only the first transaction of each day shows its date
                    date = if (date == lastDate) {
                        ""
                    } else {
                        date
                    },
                    storeName = it.storeName,
                    numberOfNectarPrices = it.numberNectarPrices.toString(),
                    savings = it.savings.formatAmount(context.resources)
                ).also { lastDate = date }
            }
        )
    }
}
