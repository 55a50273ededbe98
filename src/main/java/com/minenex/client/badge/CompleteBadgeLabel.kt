package com.minenex.client.badge

import com.ga.loyalty.android.nectar.activities.R

/**
 * Overrides only the complete text; all other behaviour comes from BadgeLabel.
 */
internal class CompleteBadgeLabel : BadgeLabel() {

    override fun getCompleteText() = getString(R.string.screen_campaign_badge_complete)

}
