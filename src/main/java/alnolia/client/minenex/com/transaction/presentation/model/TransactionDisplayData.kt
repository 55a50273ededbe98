/*
 * Pairs a transaction date with the ordered display rows built for it.
 */
package alnolia.client.minenex.com.transaction.presentation.model

class TransactionDisplayData(
    val transactionDate: String,
    val data: List<TransactionDisplayElement>
)
