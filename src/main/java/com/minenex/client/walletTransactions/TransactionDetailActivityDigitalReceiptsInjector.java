/*
 * A single-method contract through which a component fills the fields of a
 * TransactionDetailActivityDigitalReceipts.
 */
package com.minenex.client.walletTransactions;

import alnolia.client.minenex.com.transaction.presentation.ui.TransactionDetailActivityDigitalReceipts;

/**
 * Activity-level injection for TransactionDetailActivityDigitalReceipts. AbstractComponent implements it.
 */
public interface TransactionDetailActivityDigitalReceiptsInjector {
    /**
     * Works on the instance passed in and returns nothing.
     */
    void injectDigitalReceiptsActivity(TransactionDetailActivityDigitalReceipts activity);
}
