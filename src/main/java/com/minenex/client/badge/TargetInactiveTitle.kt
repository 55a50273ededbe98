/*
 * Inherits everything from its base and only supplies the inactive-target screen name string.
 */
package com.minenex.client.badge

import com.ga.loyalty.android.nectar.activities.R

class TargetInactiveTitle() : HiltTargetInactiveTitle() {
    override fun getScreenName(): String {
        return getString(R.string.screen_campaign_target_inactive)
    }
}
