/*
 * Offer variant of the reward selection list. It changes only the screen name and hands off to
 * OfferRewardCheckOutFragment, which is the entry to the rest of the offer flow.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.offer

import alnolia.client.minenex.com.reward.R
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.RewardCheckOutFragment
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.RewardSelectionListFragment

class OfferRewardSelectionListFragment : RewardSelectionListFragment() {

    override fun getRewardCheckoutFragment(): RewardCheckOutFragment {
        return OfferRewardCheckOutFragment()
    }

    override fun screenName(): String = getString(R.string.screen_reward_offer_selection)
}
