package com.minenex.client.badge

import com.ga.loyalty.android.nectar.activities.R

/**
 * Supplies only the screen name; everything else is inherited from BaseActiveBadgeFragment.
 */
public class ActiveBadgeFragment : BaseActiveBadgeFragment() {

  override fun getScreenName(): String = getString(R.string.screen_campaign_badge_active)
}
