/*
 * Holds one voucher returned by the API as strings: barcode, partner, dates, terms and codes.
 * Every field is nullable, so any of them may be missing.
 */
package alnolia.client.minenex.com.reward.data.repository.api.model

data class VoucherResponse(
        val barCodeType: String?,
        val base64BarCode: String?,
        val expiryDate: String?,
        val itemDescription: String?,
        val logoImageLocation: String?,
        val partnerName: String?,
        val termsConditions: String?,
        val transactionId: String?,
        val voucherCode: String?,
        val usedDate: String?,
        val url: String?
)
