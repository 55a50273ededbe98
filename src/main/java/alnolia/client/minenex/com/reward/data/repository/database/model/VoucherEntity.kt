/*
 * Holds one issued voucher's display data, such as code, partner, terms, optional barcode bytes
 * and dates, with equality and hashing keyed only by voucher code.
 */
package alnolia.client.minenex.com.reward.data.repository.database.model

import java.util.Date

data class VoucherEntity(
    val voucherCode: String,
    val transactionId: String,
    val usedDate: Date? = null,
    val logoImageLocation: String,
    val partnerName: String,
    val termsConditions: String,
    val barCodeType: String? = null,
    val barCodeImage: ByteArray? = null,
    val expiryDate: Date?,
    val itemDescription: String,
    val isZeroPointRedemption: Boolean,
    val url: String
) {

    // Vouchers with the same voucher code count as equal.
    override fun equals(other: Any?): Boolean {
        if (other is VoucherEntity) {
            if (other.voucherCode == voucherCode) return true
        }

        // Different codes compare by identity, so no other field, including the barcode bytes,
        // affects equality.
        return super.equals(other)
    }

    /**
     * Matches equals, so hashed collections treat vouchers with one code as the same entry.
     */
    override fun hashCode(): Int = voucherCode.hashCode()
}
