/*
 * Sealed set of seven row shapes for receipt detail lines, letting a when over ReceiptLine be
 * exhaustive. Every field is a non-null String, including points and the barcode image, so any
 * parsing or formatting happens outside these classes. Being plain classes, instances compare by
 * identity, not content.
 */
package com.minenex.client.receipt

sealed class ReceiptLine {
    class BarcodeRow(
        val instruction: String,
        val barcodeBase64Image: String,
        val barcodeNumber: String,
    ) : ReceiptLine()

    class UserDateRow(
        val userName: String,
        val shoppedDate: String,
        val processedDate: String,
        val processedDateTitle: String
    ) : ReceiptLine()

    class PaymentRow(
        val userName: String,
        val paymentMethod: String,
        val points: String,
        val processedDate: String,
        val processedDateTitle: String
    ) : ReceiptLine()

    class InfoRow(val info: String, val digitalReceiptId: String) : ReceiptLine()
    class ValueRow(val value: String, val title: String, val description: String) :
        ReceiptLine()

    class NoteRow(val details: String) : ReceiptLine()

    class PointsDescriptionRow(
        val description: String,
        val points: String
    ): ReceiptLine()
}
