/*
 * Brand variant of Reward2FAFragment whose factory overrides return brand fragments. The success,
 * donation success and contact-us screens reached from it therefore stay among the brand screens
 * rather than the base ones.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.brand

import alnolia.client.minenex.com.reward.R
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.DonationSuccessFragment
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.Reward2FAContactUsFragment
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.Reward2FAFragment
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.RewardSuccessFragment

class BrandReward2FAFragment : Reward2FAFragment() {
    /**
     * Each factory call builds a fresh instance, and none is cached.
     */
    override fun getRewardSuccessFragment(): RewardSuccessFragment = BrandRewardSuccessFragment()

    override fun getDonationSuccessFragment(): DonationSuccessFragment =
        BrandDonationSuccessFragment()

    override fun getReward2FAContactUsFragment(): Reward2FAContactUsFragment =
        BrandReward2FAContactUsFragment()

    override fun screenName(): String = getString(R.string.screen_reward_brand_2fa)
}
