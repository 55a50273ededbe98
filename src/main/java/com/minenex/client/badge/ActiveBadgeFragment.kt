/*
 * Supplies the active-badge screen name to its base class, and creates instances whose arguments
 * come from TrackerDetailsFragment.createArguments with the badge and event id.
 */
package com.minenex.client.badge

import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.display.DisplayBadge
import alnolia.client.minenex.com.campaign.presentation.ui.TrackerDetailsFragment

public class ActiveBadgeFragment : BaseActiveBadgeFragment() {

  override fun getScreenName(): String = getString(R.string.screen_campaign_badge_active)

  companion object {
    fun newInstance(displayBadge: DisplayBadge, eventId: String) =
      ActiveBadgeFragment().apply { arguments = TrackerDetailsFragment.createArguments(displayBadge, eventId) }
  }
}
