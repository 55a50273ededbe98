/*
 * Passes scroll changes of the watched view to the prices list activity's static
 * updateButtonVisibility.
 */
package com.minenex.client.scroll;

import android.view.View;

import alnolia.client.minenex.com.yournectarprices.list.presentation.NectarPricesListActivity;

public final class PricesScrollListener implements View.OnScrollChangeListener {
    public final NectarPricesListActivity activity;

    public PricesScrollListener(NectarPricesListActivity nectarPricesListActivity) {
        this.activity = nectarPricesListActivity;
    }

    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        // Only i4 is forwarded, which in the platform signature is the old vertical scroll
        // position.
        NectarPricesListActivity.updateButtonVisibility(this.activity, i4);
    }
}
