/*
 * Immutable voucher code record in which every field, including expiryDate, is a String.
 */
package com.minenex.client.reward

data class VoucherCode(
    val partnerName: String,
    val title: String,
    val code: String,
    val url: String,
    val expiryDate: String,
    val termsConditions: String
)
