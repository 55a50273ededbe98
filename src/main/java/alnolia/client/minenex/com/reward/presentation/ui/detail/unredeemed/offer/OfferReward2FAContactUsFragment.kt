/*
 * Offer variant of the two-factor contact-us screen, differing from its base fragment only in the
 * screen name string it resolves from resources.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.offer

import alnolia.client.minenex.com.reward.R
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.Reward2FAContactUsFragment

class OfferReward2FAContactUsFragment : Reward2FAContactUsFragment() {

    override fun screenName(): String = getString(R.string.screen_reward_offer_2fa_contact_us)
}
