package com.minenex.client.account.callbacks;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountSupportFragment;

/**
 * Called with the support fragment whose dependencies are to be supplied.
 */
public interface SupportInjector {
    void injectSupport(AccountSupportFragment fragment);
}
