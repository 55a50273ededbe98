/*
 * Sealed row types for a savings list; as data classes they compare by content and support copy.
 */
package com.minenex.client.receipt

sealed class ReceiptRow {
    data class DateRow(val date: String) : ReceiptRow()
    data class SavingsHeaderRow(val savings: String) : ReceiptRow()
    data class TransactionRow(
        val storeName: String,
        val numberNectarPrices: String,
        val totalSavings: String
    ) : ReceiptRow()
}
