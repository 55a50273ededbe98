package com.minenex.client.badge

import androidx.annotation.LayoutRes
import com.ga.loyalty.android.nectar.activities.R

/**
 * Supplies only the screen name and the round-logo layout; the rest comes from HiltBaseFragmentL.
 */
public class CompleteBadgeFragment : HiltBaseFragmentL() {

  override fun getScreenName(): String {
    return getString(R.string.screen_campaign_badge_complete)
  }

  @LayoutRes
  override fun getLayoutResId(): Int = R.layout.fragment_badge_details_round_logo
}
