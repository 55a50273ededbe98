/*
 * Carries the voucher value and two-factor code sent when redeeming.
 */
package alnolia.client.minenex.com.doubleup.data.repository.api.request

data class DoubleUpRedemptionRequest(
    val voucherValue: Int,
    val twoFaCode: String
)
