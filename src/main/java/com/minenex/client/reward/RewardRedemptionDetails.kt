/*
 * Holds two optional results, both null by default, so callers set whichever one applies.
 */
package com.minenex.client.reward

data class RewardRedemptionDetails(
    val voucherOrDonationSuccess: VoucherOrDonationSuccess? = null,
    val reward2FADetails: Reward2FADetails? = null
) {
    /**
     * Carries a donation flag and the new points balance.
     */
    data class VoucherOrDonationSuccess(
        val isDonationFulfilled: Boolean,
        val newPointsBalance: Int
    )
}
