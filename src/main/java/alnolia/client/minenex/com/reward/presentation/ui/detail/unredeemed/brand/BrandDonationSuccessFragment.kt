/*
 * Brand variant of the donation success screen: it keeps all DonationSuccessFragment behaviour and
 * only swaps in the brand layout and the brand screen name.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.brand

import javax.inject.Inject
import alnolia.client.minenex.com.reward.R
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.DonationSuccessFragment

class BrandDonationSuccessFragment @Inject constructor() : DonationSuccessFragment() {
    override fun getLayoutResId(): Int = R.layout.fragment_donation_success_brand

    override fun screenName(): String = getString(R.string.screen_reward_brand_donation_success)
}
