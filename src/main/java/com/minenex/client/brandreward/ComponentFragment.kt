/*
 * Supplies the title string and layout resource for the brand donation-success screen.
 */
package com.minenex.client.brandreward

import com.ga.loyalty.android.nectar.activities.R

class ComponentFragment: InjectableFragment() {
    override fun getTitle(): String = getString(R.string.screen_reward_brand_donation_success)

    override fun getLayoutId(): Int = R.layout.fragment_donation_success_brand
}
