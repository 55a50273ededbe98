/*
 * Maps the JSON result of issuing a voucher; every field is nullable, so callers must handle
 * absent values.
 */
package alnolia.client.minenex.com.reward.data.repository.api.model

data class RedeemWithValidationResponse(
    val partnerName: String?,
    val itemDescription: String?,
    val voucherCode: String?,
    val transactionId: String?,
    val expiryDate: String?,
    val pointsBalance: Int?,
    val url: String?
)
