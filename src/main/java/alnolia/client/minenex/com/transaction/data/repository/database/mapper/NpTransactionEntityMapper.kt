/*
 * Converts API Np transaction records into NpTransactionEntity rows. Missing fields get defaults:
 * empty strings, zero for the count and savings, and the current time for an absent date.
 */
package alnolia.client.minenex.com.transaction.data.repository.database.mapper

import com.minenex.client.audio.DateFormatter
import java.util.Date
import alnolia.client.minenex.com.transaction.data.repository.api.model.NectarPricesTransactionsResponse.Transaction
import alnolia.client.minenex.com.transaction.data.repository.database.model.NpTransactionEntity

class NpTransactionEntityMapper {
    fun map(list: List<Transaction>) = list.map { mapTransaction(it) }

    private fun mapTransaction(dto: Transaction): NpTransactionEntity {
        // The reference joins the id, item count and date text with no separator, so id "A", 2
        // items and date "d" give "A2d". Any null part appears as the text "null".
        return NpTransactionEntity(
                reference = "${dto.transactionId}${dto.items?.size}${dto.transactionDate}",
                transactionId = dto.transactionId.orEmpty(),
                date = dto.transactionDate?.let { DateFormatter.parse(DateFormatter.TRANSACTION_DATE, it) } ?: Date(),
                storeName = dto.storeName.orEmpty(),
                numberNectarPrices = dto.numberOfNectarPrices ?: 0,
                savings = dto.savings ?: 0L
        )
    }
}
