/*
 * Declares one void method that takes an AccountFeedbackFragment, for a component to implement for
 * injection.
 */
package com.minenex.client.account.callbacks;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountFeedbackFragment;

public interface AccountFeedbackFragmentInjector {
    void injectAccountFeedbackFragment(AccountFeedbackFragment accountFeedbackFragment);
}
