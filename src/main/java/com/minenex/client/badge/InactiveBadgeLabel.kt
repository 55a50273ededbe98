package com.minenex.client.badge

import com.ga.loyalty.android.nectar.activities.R

/**
 * Extends PendingBadgeLabel, replacing only the inactive text with its own string.
 */
internal class InactiveBadgeLabel : PendingBadgeLabel() {
    override fun getInactiveText() = getString(R.string.screen_campaign_badge_inactive)
}
