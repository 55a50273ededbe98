/*
 * Offer variant of the checkout screen. Its overrides pick the offer terms-and-conditions activity
 * class and build new offer success, donation success and two-factor fragments, so every step
 * reached through these factories stays in the offer flow. The two-factor fragment it returns
 * supplies the same offer success screens, so both paths end on matching screens.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.offer

import com.minenex.client.alnolia.common.presentation.ui.TermsAndConditionsBaseActivity

import alnolia.client.minenex.com.reward.R
import alnolia.client.minenex.com.reward.presentation.ui.detail.termsandconditions.offer.TermsAndConditionsOfferRewardActivity
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.DonationSuccessFragment
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.Reward2FAFragment
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.RewardCheckOutFragment
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.RewardSuccessFragment

class OfferRewardCheckOutFragment : RewardCheckOutFragment() {

    /**
     * This returns the activity class, not an instance. The Class<out
     * TermsAndConditionsBaseActivity> bound accepts only subtypes of that base activity.
     */
    override fun getTermsAndConditionsClass(): Class<out TermsAndConditionsBaseActivity> {
        return TermsAndConditionsOfferRewardActivity::class.java
    }

    override fun getRewardSuccessFragment(): RewardSuccessFragment {
        return OfferRewardSuccessFragment()
    }

    override fun getDonationSuccessFragment(): DonationSuccessFragment {
        return OfferDonationSuccessFragment()
    }

    override fun getReward2FAFragment(): Reward2FAFragment {
        return OfferReward2FAFragment()
    }

    override fun screenName(): String = getString(R.string.screen_reward_offer_checkout)
}
