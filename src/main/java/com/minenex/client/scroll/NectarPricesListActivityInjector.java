package com.minenex.client.scroll;

import alnolia.client.minenex.com.yournectarprices.list.presentation.NectarPricesListActivity;

/**
 * Activity-level injection for NectarPricesListActivity. AbstractComponent implements it.
 */
public interface NectarPricesListActivityInjector {
    void injectNectarPricesListActivity(NectarPricesListActivity activity);
}
