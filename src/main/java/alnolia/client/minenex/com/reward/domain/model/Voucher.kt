/*
 * Holds one voucher's details as plain strings; usedDate and barCodeImage may be null, and the
 * barcode is carried as a ready Android Bitmap.
 */
package alnolia.client.minenex.com.reward.domain.model

import android.graphics.Bitmap

data class Voucher(
    val transactionId: String,
    val usedDate: String?,
    val logoImageLocation: String,
    val partnerName: String,
    val termsConditions: String,
    val voucherCode: String,
    val barCodeType: String,
    val barCodeImage: Bitmap?,
    val itemDescription: String,
    val expires: String,
)
