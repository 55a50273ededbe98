/*
 * Declares one void method that takes an AccountContactVideoFragment, for a component to implement
 * for member injection.
 */
package com.minenex.client.account.callbacks;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountContactVideoFragment;

public interface AccountContactVideoFragmentInjector {
    void injectAccountContactVideoFragment(AccountContactVideoFragment accountContactVideoFragment);
}
