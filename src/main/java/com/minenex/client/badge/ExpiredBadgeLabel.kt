package com.minenex.client.badge

import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.display.DisplayBadge
import alnolia.client.minenex.com.campaign.presentation.ui.TrackerDetailsFragment

/**
 * Extends LapsedBadgeLabel and replaces only the screen name with its own string.
 */
internal class ExpiredBadgeLabel : LapsedBadgeLabel() {
    override fun getScreenName() = getString(R.string.screen_campaign_badge_expired)

    companion object {
        fun newInstance(displayBadge: DisplayBadge, eventId: String) =
            ExpiredBadgeLabel().apply { arguments = TrackerDetailsFragment.createArguments(displayBadge, eventId) }
    }
}
