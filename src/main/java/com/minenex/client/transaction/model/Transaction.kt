/*
 * Models one transaction for display, with most values held as preformatted strings, plus a type,
 * a receipt flag and detail rows. Identity rests on ref alone: equals and hashCode ignore every
 * other property, so sets and maps keep one entry per ref, and a copy with changed fields still
 * compares equal.
 */
package com.minenex.client.transaction.model

import alnolia.client.minenex.com.transaction.data.repository.type.TransactionType

data class Transaction(
    val ref: String,
    val transactionId: String,
    val type: TransactionType,
    val processedDateTitle: String,
    val transactionGroupDate: String,
    val transactionDate: String,
    val processedDate: String,
    val description: String,
    val title: String,
    val detailsText: String,
    val monetaryValue: String,
    val paymentMethod: String,
    val digitalReceiptAvailable: Boolean,
    val digitalReceiptId: String,
    val location: String,
    val points: String,
    val detailsList: List<Details>,
) {
    data class Details(
        val description: String,
        val points: String,
    )

    // Transactions with the same ref count as equal.
    override fun equals(other: Any?): Boolean {
        if (other is Transaction && other.ref == ref) return true
        /**
         * Reached only for a non-Transaction or a different ref, where identity comparison gives
         * false.
         */
        return super.equals(other)
    }

    override fun hashCode(): Int {
        // Only ref is hashed, as equals compares only ref.
        return ref.hashCode()
    }

    /**
     * Lists every property, not just ref, so two equal transactions can print differently.
     */
    override fun toString(): String {
        return "Transaction(ref=$ref, transactionId=$transactionId, type=$type, processedDateTitle=" +
            "$processedDateTitle, transactionGroupDate=$transactionGroupDate, transactionDate=" +
            "$transactionDate, processedDate=$processedDate, description=$description, title=" +
            "$title, detailsText=$detailsText, monetaryValue=$monetaryValue, paymentMethod=" +
            "$paymentMethod, digitalReceiptAvailable=$digitalReceiptAvailable, digitalReceiptId=" +
            "$digitalReceiptId, location=$location, points=$points, detailsList=$detailsList)"
    }
}
