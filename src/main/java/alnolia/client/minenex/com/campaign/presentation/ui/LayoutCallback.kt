/*
 * Badge click listener holding a BadgesOverviewLayout; onBadgeClick does nothing, so badge clicks
 * have no effect.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import com.minenex.client.display.DisplayBadge
import com.minenex.client.overview.BadgeAdapter

class LayoutCallback(private val overviewLayout: BadgesOverviewLayout) : BadgeAdapter.BadgeClickListener {
  override fun onBadgeClick(data: DisplayBadge) {
    // Badge clicks trigger no action here
  }
}
