package com.minenex.client.scroll;

import alnolia.client.minenex.com.yournectarprices.list.presentation.NectarPricesListActivity;

/**
 * Receives the prices list activity it should work with.
 */
public interface PricesCallback {
    void attach(NectarPricesListActivity nectarPricesListActivity);
}
