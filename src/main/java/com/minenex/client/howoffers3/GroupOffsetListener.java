/*
 * Sends app bar scroll offsets to the static UnsavedFoodOffersFragment.onOffsetChanged, together
 * with the fragment it was built for.
 */
package com.minenex.client.howoffers3;

import com.google.android.material.appbar.AppBarLayout;

public final class GroupOffsetListener implements AppBarLayout.OnOffsetChangedListener {
  public final UnsavedFoodOffersFragment owner;

  public GroupOffsetListener(UnsavedFoodOffersFragment owner) {
    this.owner = owner;
  }

  /**
   * The offset is 0 when expanded and negative as the bar collapses.
   */
  @Override public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    UnsavedFoodOffersFragment.onOffsetChanged(owner, verticalOffset);
  }
}
