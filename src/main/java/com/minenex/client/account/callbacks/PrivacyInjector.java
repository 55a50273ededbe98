/*
 * Declares the single method that injects an AccountPrivacyFragment.
 */
package com.minenex.client.account.callbacks;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountPrivacyFragment;

public interface PrivacyInjector {
    void injectPrivacy(AccountPrivacyFragment fragment);
}
