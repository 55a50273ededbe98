/*
 * Brand reward success screen that inherits all wiring from RewardSuccessFragment and supplies the
 * brand voucher layout, which must hold the view ids that class looks up.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.brand

import javax.inject.Inject
import alnolia.client.minenex.com.reward.R
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.RewardSuccessFragment

class BrandRewardSuccessFragment @Inject constructor() : RewardSuccessFragment() {
    override fun getLayoutResId(): Int {
        return R.layout.fragment_reward_voucher_success_brand
    }

    override fun screenName(): String = getString(R.string.screen_reward_brand_success)
}
