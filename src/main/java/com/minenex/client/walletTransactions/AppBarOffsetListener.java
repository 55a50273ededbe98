package com.minenex.client.walletTransactions;

import com.google.android.material.appbar.AppBarLayout;

import alnolia.client.minenex.com.transaction.presentation.ui.NectarPricesSavingsActivity;

/**
 * Forwards every offset change of the savings screen's app bar to the activity.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final NectarPricesSavingsActivity activity;

    public AppBarOffsetListener(NectarPricesSavingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        this.activity.onOffsetChanged(offset);
    }
}
