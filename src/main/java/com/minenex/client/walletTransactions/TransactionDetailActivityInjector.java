package com.minenex.client.walletTransactions;

import alnolia.client.minenex.com.transaction.presentation.ui.TransactionDetailActivity;

/**
 * Activity-level injection for TransactionDetailActivity. AbstractComponent implements it.
 */
public interface TransactionDetailActivityInjector {
    void injectTransactionDetailActivity(TransactionDetailActivity activity);
}
