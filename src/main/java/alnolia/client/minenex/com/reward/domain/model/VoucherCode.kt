/*
 * Plain-string record of a voucher's partner, title, code, link, expiry and terms.
 */
package alnolia.client.minenex.com.reward.domain.model

data class VoucherCode(
    val partnerName: String,
    val title: String,
    val code: String,
    val url: String,
    val expiryDate: String,
    val termsConditions: String
)
