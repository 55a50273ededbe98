/*
 * Declares one void method that takes an AccountContactVideoInfoFragment, for a component to
 * implement for injection.
 */
package com.minenex.client.account.callbacks;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountContactVideoInfoFragment;

public interface AccountContactVideoInfoFragmentInjector {
    void injectAccountContactVideoInfoFragment(AccountContactVideoInfoFragment accountContactVideoInfoFragment);
}
