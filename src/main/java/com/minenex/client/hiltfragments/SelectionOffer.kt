/*
 * Selection screen for offers with its own title; it returns CheckoutOffer as its voucher summary
 * fragment.
 */
package com.minenex.client.hiltfragments

import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.rewards.VoucherSummaryFragment

class SelectionOffer: SelectionOfferBase() {
    override fun getTitle(): String = getString(R.string.screen_reward_offer_selection)

    override fun getVoucherSummaryFragment(): VoucherSummaryFragment {
        return CheckoutOffer()

    }
}
