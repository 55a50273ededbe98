/*
 * Completed-badge variant of the details screen that gives its base class its own screen name and
 * the round-logo layout, and creates instances whose arguments come from
 * TrackerDetailsFragment.createArguments.
 */
package com.minenex.client.badge

import androidx.annotation.LayoutRes
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.display.DisplayBadge
import alnolia.client.minenex.com.campaign.presentation.ui.TrackerDetailsFragment

public class CompleteBadgeFragment : HiltCompleteBadgeFragment() {

  override fun getScreenName(): String {
    return getString(R.string.screen_campaign_badge_complete)
  }

  @LayoutRes
  override fun getLayoutResId(): Int = R.layout.fragment_badge_details_round_logo

  companion object {
    fun newInstance(displayBadge: DisplayBadge, eventId: String) =
      CompleteBadgeFragment().apply { arguments = TrackerDetailsFragment.createArguments(displayBadge, eventId) }
  }
}
