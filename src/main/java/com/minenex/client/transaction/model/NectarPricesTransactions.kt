/*
 * Pairs an overall savings string with per-transaction rows of date, store, count and savings.
 */
package com.minenex.client.transaction.model

data class NectarPricesTransactions(
    val savings: String,
    val transactions: List<Transaction>,
) {
    data class Transaction(
        val date: String,
        val storeName: String,
        val numberOfNectarPrices: String,
        val savings: String,
    )
}
