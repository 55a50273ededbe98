/*
 * A badge label fragment that changes only the screen name reported from BadgeLabel.
 */
package com.minenex.client.badge

import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.display.DisplayBadge
import alnolia.client.minenex.com.campaign.presentation.ui.TrackerDetailsFragment

/**
 * Overrides only the screen name; all other behaviour comes from BadgeLabel.
 */
internal class CompleteBadgeLabel : BadgeLabel() {

    override fun getScreenName() = getString(R.string.screen_campaign_badge_complete)

    companion object {
        // Builds the fragment with arguments that carry the badge and the event id.
        fun newInstance(displayBadge: DisplayBadge, eventId: String) =
            CompleteBadgeLabel().apply { arguments = TrackerDetailsFragment.createArguments(displayBadge, eventId) }
    }
}
