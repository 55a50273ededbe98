/*
 * Immutable voucher record built mostly from strings; only usedDate and barCodeImage may be null,
 * and the image is an Android Bitmap.
 */
package com.minenex.client.reward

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
    val expires: String
)
