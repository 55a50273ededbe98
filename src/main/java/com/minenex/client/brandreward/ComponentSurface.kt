/*
 * Titles the brand selection screen and supplies a new ComponentBottomSheet, the brand checkout
 * sheet, as its voucher-summary fragment.
 */
package com.minenex.client.brandreward

import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.rewards.VoucherSummaryFragment

class ComponentSurface: InjectableSurfaceFragment() {
    override fun getTitle(): String = getString(R.string.screen_reward_brand_selection)

    override fun getVoucherSummaryFragment(): VoucherSummaryFragment = ComponentBottomSheet()
}
