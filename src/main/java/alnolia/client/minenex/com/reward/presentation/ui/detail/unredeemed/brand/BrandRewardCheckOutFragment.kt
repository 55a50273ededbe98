/*
 * Brand checkout step of reward redemption. Its overrides return the brand variants for the 2FA,
 * donation success and success steps, along with the brand terms and conditions activity. This
 * keeps every screen reached from checkout within the brand set, and it reports a brand screen
 * name.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.brand

import com.minenex.client.alnolia.common.presentation.ui.TermsAndConditionsBaseActivity
import alnolia.client.minenex.com.reward.R
import alnolia.client.minenex.com.reward.presentation.ui.detail.termsandconditions.brand.TermsAndConditionsBrandRewardActivity
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.DonationSuccessFragment
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.Reward2FAFragment
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.RewardCheckOutFragment
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.RewardSuccessFragment

class BrandRewardCheckOutFragment : RewardCheckOutFragment() {
    override fun getReward2FAFragment(): Reward2FAFragment = BrandReward2FAFragment()

    override fun getDonationSuccessFragment(): DonationSuccessFragment =
        BrandDonationSuccessFragment()

    override fun getRewardSuccessFragment(): RewardSuccessFragment = BrandRewardSuccessFragment()

    /**
     * Returns a class reference rather than an instance, because an Android activity is started by
     * the system from its class and is not constructed directly.
     */
    override fun getTermsAndConditionsClass(): Class<out TermsAndConditionsBaseActivity> {
        return TermsAndConditionsBrandRewardActivity::class.java
    }

    override fun screenName(): String = getString(R.string.screen_reward_brand_checkout)
}
