/*
 * Pairs one choice of points and multiplier with its normal and voucher values.
 */
package alnolia.client.minenex.com.personalisedredemption.data.repository.api.model

data class VoucherOption(
    val points: Int?,
    val multiplier: Int?,
    val normalValue: Long?,
    val voucherValue: Long?,
)
