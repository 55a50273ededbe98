/*
 * Immutable holder for one transaction: identifiers, two nullable dates, display text, a type,
 * amounts kept as strings, receipt details and a list of extra-info rows.
 */
package alnolia.client.minenex.com.transaction.data.repository.database.model

import java.util.ArrayList
import java.util.Date
import alnolia.client.minenex.com.transaction.data.repository.type.TransactionType

data class TransactionEntity(
    val reference: String,
    val transactionId: String,
    val processedDate: Date?,
    val transactionDate: Date?,
    val title: String,
    val description: String,
    val detailText: String,
    val type: TransactionType,
    val monetaryValue: String,
    val points: String,
    val paymentMethod: String,
    val digitalReceiptAvailable: Boolean,
    val digitalReceiptId: String,
    val location: String,
    val additionalInfo: ArrayList<AdditionalInfoEntity>
) {
    /**
     * One extra-info row. The outer list is a mutable ArrayList, so rows can be added or removed
     * even though the property itself is read-only.
     */
    data class AdditionalInfoEntity(val description: String, val points: String, val artworkUrl: String)
}
