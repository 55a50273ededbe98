/*
 * A badge label fragment that changes only the screen name reported from PendingBadgeLabel.
 */
package com.minenex.client.badge

import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.display.DisplayBadge
import alnolia.client.minenex.com.campaign.presentation.ui.TrackerDetailsFragment

/**
 * Extends PendingBadgeLabel, replacing only the screen name with its own string.
 */
internal class InactiveBadgeLabel : PendingBadgeLabel() {
    override fun getScreenName() = getString(R.string.screen_campaign_badge_inactive)

    companion object {
        // Builds the fragment with arguments that carry the badge and the event id.
        fun newInstance(displayBadge: DisplayBadge, eventId: String) =
            InactiveBadgeLabel().apply { arguments = TrackerDetailsFragment.createArguments(displayBadge, eventId) }
    }
}
