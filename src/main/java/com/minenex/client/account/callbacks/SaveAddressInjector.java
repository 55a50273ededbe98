/*
 * Declares the single method that injects an AccountSaveAddressFragment.
 */
package com.minenex.client.account.callbacks;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountSaveAddressFragment;

public interface SaveAddressInjector {
    void injectSaveAddress(AccountSaveAddressFragment fragment);
}
