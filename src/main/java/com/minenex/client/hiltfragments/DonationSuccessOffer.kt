/*
 * Donation-success screen for offers, supplying its own title string and an offer-specific layout.
 */
package com.minenex.client.hiltfragments

import com.ga.loyalty.android.nectar.activities.R

class DonationSuccessOffer : DonationSuccessOfferBase() {
    override fun getTitle(): String = getString(R.string.screen_reward_offer_donation_success)

    override fun getLayoutId() = R.layout.fragment_donation_success_offer

}
