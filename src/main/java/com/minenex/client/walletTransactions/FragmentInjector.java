package com.minenex.client.walletTransactions;

/**
 * The fragment component implements this for BaseFragment's injection of the transaction tab.
 */
public interface FragmentInjector {
    void inject(WalletTransactionHistoryFragment walletTransactionHistoryFragment);
}
