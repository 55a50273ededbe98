/*
 * Immutable holder for one transaction record: two identifiers, a date, a store name, a count and
 * a savings amount.
 */
package alnolia.client.minenex.com.transaction.data.repository.database.model

import java.util.Date

data class NpTransactionEntity(
    val reference: String,
    val transactionId: String,
    val date: Date,
    val storeName: String,
    val numberNectarPrices: Int,
    val savings: Long
)
