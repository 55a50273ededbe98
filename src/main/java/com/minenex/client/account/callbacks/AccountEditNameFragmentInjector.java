/*
 * Declares one void method that takes an AccountEditNameFragment, for a component to implement for
 * injection.
 */
package com.minenex.client.account.callbacks;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountEditNameFragment;

public interface AccountEditNameFragmentInjector {
    void injectAccountEditNameFragment(AccountEditNameFragment accountEditNameFragment);
}
