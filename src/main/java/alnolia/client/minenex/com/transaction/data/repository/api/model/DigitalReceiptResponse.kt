/*
 * Models a digital receipt as one record nesting the store, basket lines with their prices, a shop
 * summary and a barcode, with a nested type for each section.
 */
package alnolia.client.minenex.com.transaction.data.repository.api.model

data class DigitalReceiptResponse(
    val transactionId: String?,
    val transactionDate: String?,
    val store: Store?,

    val basketItems: List<BasketItem>?,
    val shopSummary: ShopSummary?,
    val barcode: Barcode?,
    val help: String?,
    val rightToReturn: String?,
    val logoUrl: String?
) {

    data class Store(
        val location: String?
    )

    /**
     * Quantity, weight and volume are separate nullable fields, so one line may carry any of them
     * or none.
     */
    data class BasketItem(
        val description: String?,
        val quantity: Int?,
        val weightGrams: Int?,
        val volumeMl: Int?,

        val price: Price?
    ) {
        data class Price(
            val totalPrice: Int?,
            val regularPrice: Int?,
            val actualPrice: Int?
        )

    }

    data class Discount(
        val description: String?,
        val qualifyingSpent: Int?,
        val monetaryValue: Int?
    )

    data class ShopSummary(
        val pointsEarned: String?,
        val paymentMethod: String?,
        val monetaryValue: String?,
        val total: Int?
    )

    /**
     * Unlike every other type here, all three barcode fields are non-nullable Strings.
     */
    data class Barcode(
        val instructionText: String,
        val base64Image: String,
        val number: String
    )
}
