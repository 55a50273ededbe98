package com.minenex.client.badge

import com.ga.loyalty.android.nectar.activities.R

class TargetInactiveTitle() : HiltBaseFragmentLFour() {
    override fun getScreenTitle(): String {
        return getString(R.string.screen_campaign_target_inactive)
    }
}
