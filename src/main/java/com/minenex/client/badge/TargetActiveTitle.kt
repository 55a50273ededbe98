package com.minenex.client.badge

import com.ga.loyalty.android.nectar.activities.R

/**
 * Overrides only the screen title; everything else is inherited.
 */
class TargetActiveTitle() : HiltBaseFragmentLTwo() {
    override fun getScreenTitle(): String {
        return getString(R.string.screen_campaign_target_active)
    }
}
