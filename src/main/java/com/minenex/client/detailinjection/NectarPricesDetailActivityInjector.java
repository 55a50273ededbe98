package com.minenex.client.detailinjection;

import alnolia.client.minenex.com.yournectarprices.detail.NectarPricesDetailActivity;

/**
 * Activity-level injection for NectarPricesDetailActivity. AbstractComponent implements it.
 */
public interface NectarPricesDetailActivityInjector {
    void injectNectarPricesDetailActivity(NectarPricesDetailActivity activity);
}
