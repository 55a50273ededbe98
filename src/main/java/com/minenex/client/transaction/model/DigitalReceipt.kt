/*
 * Models a digital receipt: line items, transaction and payment details, barcode data and display
 * text, all held as strings. Equality stays the generated one over all thirteen constructor
 * properties, and the hand-written hash covers the same thirteen, so equal receipts hash alike.
 */
package com.minenex.client.transaction.model

data class DigitalReceipt(
    val items: List<Item>,
    val transactionId: String,
    val transactionDate: String,
    val location: String,
    val pointsEarned: String,
    val paymentMethod: String,
    val total: String,
    val barcode64Image: String,
    val barcodeNumber: String,
    val help: String,
    val rightToReturn: String,
    val logoUrl: String,
    val downloadFileName: String,
) {
    /**
     * One receipt line, with quantity and price kept as text.
     */
    data class Item(
        val description: String,
        val quantity: String,
        val price: String,
    )

    // Hash and text use the field order with items after location, not the constructor order.
    override fun hashCode(): Int {
        /**
         * Each step multiplies by 31 and adds the next hash, wrapping on Int overflow: hashes 2
         * then 5 give 31 * 2 + 5 = 67.
         */
        var result = transactionId.hashCode()
        result = 31 * result + transactionDate.hashCode()
        result = 31 * result + location.hashCode()
        /**
         * List hashing follows element order, so reordered items change the result.
         */
        result = 31 * result + items.hashCode()
        result = 31 * result + pointsEarned.hashCode()
        result = 31 * result + paymentMethod.hashCode()
        result = 31 * result + total.hashCode()
        result = 31 * result + barcode64Image.hashCode()
        result = 31 * result + barcodeNumber.hashCode()
        result = 31 * result + help.hashCode()
        result = 31 * result + rightToReturn.hashCode()
        result = 31 * result + logoUrl.hashCode()
        return 31 * result + downloadFileName.hashCode()
    }

    override fun toString(): String {
        return "DigitalReceipt(transactionId=$transactionId, transactionDate=$transactionDate, location=" +
            "$location, items=$items, pointsEarned=$pointsEarned, paymentMethod=$paymentMethod, total=" +
            "$total, barcode64Image=$barcode64Image, barcodeNumber=$barcodeNumber, help=$help, rightToReturn=" +
            "$rightToReturn, logoUrl=$logoUrl, downloadFileName=$downloadFileName)"
    }
}
