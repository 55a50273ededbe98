package com.minenex.client.walletTransactions;

import alnolia.client.minenex.com.transaction.presentation.ui.NectarPricesSavingsActivity;

/**
 * Activity-level injection for NectarPricesSavingsActivity. AbstractComponent implements it.
 */
public interface NectarPricesSavingsActivityInjector {
    void injectSavingsActivity(NectarPricesSavingsActivity activity);
}
