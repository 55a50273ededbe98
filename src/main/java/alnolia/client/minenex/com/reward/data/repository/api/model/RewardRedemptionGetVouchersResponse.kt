/*
 * Wraps the voucher list; the list itself may be null, not just empty.
 */
package alnolia.client.minenex.com.reward.data.repository.api.model

data class RewardRedemptionGetVouchersResponse(
    val voucher: List<VoucherResponse>?
)
