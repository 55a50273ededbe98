/*
 * Titles the brand two-factor screen and returns a newly built success, contact-us or
 * voucher-ready screen from this package on each call, so no instance is shared between calls.
 */
package com.minenex.client.brandreward

import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.rewards.DonationResultFragment
import com.minenex.client.rewards.TwoFactorContactUsFragment
import com.minenex.client.rewards.VoucherReadyFragment

class ComponentListFragment: InjectableListFragment() {
    override fun getTitle(): String = getString(R.string.screen_reward_brand_2fa)

    override fun getSuccessFragment(): DonationResultFragment = ComponentFragment()

    override fun getContactUsFragment(): TwoFactorContactUsFragment = ComponentDialog()

    override fun getVoucherReadyFragment(): VoucherReadyFragment = ComponentView()
}
