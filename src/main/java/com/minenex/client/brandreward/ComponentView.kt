/*
 * Supplies the title string and layout resource for the brand voucher-success screen.
 */
package com.minenex.client.brandreward

import com.ga.loyalty.android.nectar.activities.R

class ComponentView: InjectableViewFragment() {
    override fun getTitle(): String = getString(R.string.screen_reward_brand_success)

    override fun getLayoutId(): Int = R.layout.fragment_reward_voucher_success_brand
}
