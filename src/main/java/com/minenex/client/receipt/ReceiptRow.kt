package com.minenex.client.receipt

/**
 * Sealed, so an exhaustive when over ReceiptRow must handle every row type.
 */
sealed class ReceiptRow {
    data class Date(val date: String) : ReceiptRow()
    data class Header(val savings: String) : ReceiptRow()
    data class Transaction(
        val storeName: String,
        val numberNectarPrices: String,
        val totalSavings: String
    ) : ReceiptRow()
}
