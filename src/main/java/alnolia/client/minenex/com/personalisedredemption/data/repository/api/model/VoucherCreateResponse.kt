/*
 * Returns points, normal and voucher values as Long, and the end date as a string.
 */
package alnolia.client.minenex.com.personalisedredemption.data.repository.api.model

data class VoucherCreateResponse(
    val points: Int?,
    val normalValue: Long?,
    val voucherValue: Long?,
    val endDate: String?,
)
