/*
 * Brand variant of Reward2FAContactUsFragment that changes only the name returned by screenName.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.brand

import alnolia.client.minenex.com.reward.R
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.Reward2FAContactUsFragment

class BrandReward2FAContactUsFragment : Reward2FAContactUsFragment() {

    override fun screenName(): String = getString(R.string.screen_reward_brand_2fa_contact_us)
}
