/*
 * Declares the single method that injects an AccountPersonalDetailsFragment.
 */
package com.minenex.client.account.callbacks;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountPersonalDetailsFragment;

public interface PersonalDetailsInjector {
    void injectPersonalDetails(AccountPersonalDetailsFragment fragment);
}
