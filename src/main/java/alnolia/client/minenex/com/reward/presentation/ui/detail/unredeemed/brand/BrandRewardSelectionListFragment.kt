/*
 * Brand reward selection list that returns BrandRewardCheckOutFragment as its checkout step, so
 * the next screen stays in the brand flow, and reports a brand screen name.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.brand

import alnolia.client.minenex.com.reward.R
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.RewardCheckOutFragment
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.RewardSelectionListFragment

class BrandRewardSelectionListFragment : RewardSelectionListFragment() {

    override fun getRewardCheckoutFragment(): RewardCheckOutFragment =
        BrandRewardCheckOutFragment()

    override fun screenName(): String = getString(R.string.screen_reward_brand_selection)
}
