/*
 * Sealed set of four row shapes for a day's transactions, so a when over ReceiptEntry can be
 * exhaustive. These are plain classes, so instances compare by identity; only the PurchaseRow
 * reference may be null.
 */
package com.minenex.client.receipt

sealed class ReceiptEntry {
    class PurchaseRow(
        val reference: String?,
        val shoppedDate: String,
        val processedDate: String,
        val processedDateTitle: String,
    ) : ReceiptEntry()

    class PointsRow(
        val title: String,
        val description: String,
        val points: String,
        val transactionDate: String,
    ) : ReceiptEntry()

    class DetailsRow(val details: String) : ReceiptEntry()

    class DescriptionRow(
        val description: String,
        val points: String
    ) : ReceiptEntry()
}
