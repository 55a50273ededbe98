/*
 * Declares one void method that takes an AccountEditAddressFragment, for a component to implement
 * for injection.
 */
package com.minenex.client.account.callbacks;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountEditAddressFragment;

public interface AccountEditAddressFragmentInjector {
    void injectAccountEditAddressFragment(AccountEditAddressFragment accountEditAddressFragment);
}
