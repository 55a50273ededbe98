/*
 * Groups the ReceiptEntry rows shown under one transaction date string.
 */
package com.minenex.client.receipt

class DayTransactions(
    val transactionDate: String,
    val transactions: List<ReceiptEntry>
)
