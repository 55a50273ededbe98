/*
 * Immutable voucher list entry keyed by transaction id, with a zero-point redemption flag.
 */
package alnolia.client.minenex.com.reward.domain.model

data class VoucherItemList(
    val transactionId: String,
    val voucherCode: String,
    val isZeroPointRedemption: Boolean,
    val logoImageLocation: String,
    val itemDescription: String,
    val expires: String,
    val expiresTimeStamp: Long,
)
