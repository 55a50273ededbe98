/*
 * Voucher-success screen for offers, giving SuccessOfferBase its title and an offer-specific
 * layout.
 */
package com.minenex.client.hiltfragments

import com.ga.loyalty.android.nectar.activities.R

class SuccessOffer: SuccessOfferBase() {

    override fun getTitle(): String = getString(R.string.screen_reward_offer_success)

    override fun getLayoutId() = R.layout.fragment_reward_voucher_success_offer
}
