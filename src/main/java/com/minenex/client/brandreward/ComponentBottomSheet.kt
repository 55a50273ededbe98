/*
 * Fills in the brand-reward checkout sheet with brand-specific parts: its title, plus a newly
 * built success, two-factor and voucher-ready screen from this package on each call.
 */
package com.minenex.client.brandreward

import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.clicks.TermsAndConditionsActivity2
import com.minenex.client.rewards.DonationResultFragment
import com.minenex.client.rewards.TwoFactorFragment
import com.minenex.client.rewards.VoucherReadyFragment
import alnolia.client.minenex.com.reward.presentation.ui.detail.termsandconditions.brand.TermsAndConditionsBrandRewardActivity

class ComponentBottomSheet: InjectableBottomSheetFragment() {
    override fun getTitle(): String = getString(R.string.screen_reward_brand_checkout)

    override fun getSuccessFragment(): DonationResultFragment = ComponentFragment()

    override fun getTwoFactorFragment(): TwoFactorFragment = ComponentListFragment()

    override fun getVoucherReadyFragment(): VoucherReadyFragment = ComponentView()

    /**
     * This must be a subtype of TermsAndConditionsActivity2, and here it is the brand
     * terms-and-conditions class.
     */
    override fun getViewModelClass(): Class<out TermsAndConditionsActivity2> =
            TermsAndConditionsBrandRewardActivity::class.java
}
