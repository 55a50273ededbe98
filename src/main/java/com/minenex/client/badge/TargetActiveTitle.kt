package com.minenex.client.badge

import com.ga.loyalty.android.nectar.activities.R

/**
 * Overrides only the screen name; everything else is inherited.
 */
class TargetActiveTitle() : HiltTargetActiveTitle() {
    override fun getScreenName(): String {
        return getString(R.string.screen_campaign_target_active)
    }
}
