/*
 * Offer variant of the voucher success screen, with its own layout resource and screen name. Both
 * an injector and the offer checkout and two-factor fragments can create it.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.offer

import javax.inject.Inject

import alnolia.client.minenex.com.reward.R
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.RewardSuccessFragment

class OfferRewardSuccessFragment @Inject constructor() : RewardSuccessFragment() {
    override fun getLayoutResId(): Int {
        return R.layout.fragment_reward_voucher_success_offer
    }

    override fun screenName(): String = getString(R.string.screen_reward_offer_success)
}
