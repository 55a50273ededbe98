/*
 * Result of a redemption, holding an optional voucher or donation outcome and optional 2FA
 * details; both default to null, and nothing here stops both or neither being set.
 */
package alnolia.client.minenex.com.reward.domain.model

data class RewardRedemptionDetails(
    val voucherOrDonationSuccess: VoucherOrDonationSuccess? = null,
    val reward2FADetails: Reward2FADetails? = null
) {

    /**
     * Whether a donation was fulfilled, plus the points balance the result reports.
     */
    data class VoucherOrDonationSuccess(
        val isDonationFulfilled: Boolean,
        val newPointsBalance: Int
    )
}
