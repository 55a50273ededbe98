package com.minenex.client.account.callbacks;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountSettingsFragment;

/**
 * Called with the settings fragment whose dependencies are to be supplied.
 */
public interface SettingsInjector {
    void injectSettings(AccountSettingsFragment fragment);
}
