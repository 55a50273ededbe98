/*
 * Specializes the donation success screen for offer rewards, overriding only the layout resource
 * and the screen name string.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.offer

import javax.inject.Inject

import alnolia.client.minenex.com.reward.R
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.DonationSuccessFragment

/**
 * The empty injectable constructor lets an injector build it, while the offer checkout and
 * two-factor fragments also create it directly.
 */
class OfferDonationSuccessFragment @Inject constructor() : DonationSuccessFragment() {
    override fun getLayoutResId(): Int {
        return R.layout.fragment_donation_success_offer
    }

    override fun screenName(): String = getString(R.string.screen_reward_offer_donation_success)
}
