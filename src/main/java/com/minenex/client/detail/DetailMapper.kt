package com.minenex.client.detail

import com.minenex.client.receipt.ReceiptLine
import com.minenex.client.receipt.TransactionGroup
import com.minenex.client.transaction.model.Barcode
import com.minenex.client.transaction.model.Transaction
import alnolia.client.minenex.com.transaction.data.repository.type.TransactionType

/**
 * The rows of the transaction detail screen with digital receipts: the points header, the detail
 * note, then for a shop with a digital receipt the payment, the receipt link and the returns
 * barcode, otherwise the collector and dates; the itemised points last.
 */
class DetailMapper {

    fun map(customerName: String, transaction: Transaction, locationTitle: String, barcode: Barcode?): TransactionGroup {
        val rows = arrayListOf<ReceiptLine>()
        rows.add(ReceiptLine.ValueRow(transaction.points, transaction.title, transaction.description))
        if (transaction.detailsText.isNotEmpty()) {
            rows.add(ReceiptLine.NoteRow(transaction.detailsText))
        }
        val receipt = transaction.type == TransactionType.BASERATE && transaction.digitalReceiptAvailable &&
            transaction.digitalReceiptId.isNotBlank()
        if (receipt) {
            rows.add(ReceiptLine.PaymentRow(customerName, transaction.paymentMethod, transaction.monetaryValue,
                transaction.processedDate, transaction.processedDateTitle))
            rows.add(ReceiptLine.InfoRow("$locationTitle ${transaction.location}", transaction.digitalReceiptId))
            barcode?.let { rows.add(ReceiptLine.BarcodeRow(it.instructionText, it.base64Image, it.number)) }
        } else {
            rows.add(ReceiptLine.UserDateRow(customerName, transaction.transactionDate, transaction.processedDate,
                transaction.processedDateTitle))
        }
        transaction.detailsList.forEach { rows.add(ReceiptLine.PointsDescriptionRow(it.description, it.points)) }
        return TransactionGroup(transaction.transactionDate, rows)
    }
}
