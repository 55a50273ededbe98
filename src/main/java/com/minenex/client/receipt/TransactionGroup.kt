/*
 * Pairs one transaction date string with the ReceiptLine rows listed under it.
 */
package com.minenex.client.receipt

class TransactionGroup(
    val transactionDate: String,
    val receipts: List<ReceiptLine>
)
