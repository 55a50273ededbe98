/*
 * Sends app bar offset changes to onAppBarOffsetChanged on the SavedOffersFragment it holds,
 * passing only the offset.
 */
package com.minenex.client.howoffers3;

import com.google.android.material.appbar.AppBarLayout;

public final class ListOffsetListener implements AppBarLayout.OnOffsetChangedListener {
  public final SavedOffersFragment owner;

  public ListOffsetListener(SavedOffersFragment owner) {
    this.owner = owner;
  }

  @Override public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    owner.onAppBarOffsetChanged(verticalOffset);
  }
}
