package com.minenex.client.badge

import com.ga.loyalty.android.nectar.activities.R

/**
 * Extends LapsedBadgeLabel and replaces only the expired text with its own string.
 */
internal class ExpiredBadgeLabel : LapsedBadgeLabel() {
    override fun getExpiredText() = getString(R.string.screen_campaign_badge_expired)
}
