/*
 * Offer variant of the two-factor verification screen. Its factory overrides return offer-specific
 * success, donation success and contact-us fragments, so the screens reached through these
 * factories stay in the offer flow. Each call builds a new instance, not a shared one.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.offer

import alnolia.client.minenex.com.reward.R
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.DonationSuccessFragment
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.Reward2FAContactUsFragment
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.Reward2FAFragment
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.RewardSuccessFragment

class OfferReward2FAFragment : Reward2FAFragment() {

    override fun getRewardSuccessFragment(): RewardSuccessFragment {
        return OfferRewardSuccessFragment()
    }

    override fun getDonationSuccessFragment(): DonationSuccessFragment {
        return OfferDonationSuccessFragment()
    }

    override fun getReward2FAContactUsFragment(): Reward2FAContactUsFragment {
        return OfferReward2FAContactUsFragment()
    }

    override fun screenName(): String = getString(R.string.screen_reward_offer_2fa)
}
