/*
 * Declares the single method that injects a ChangePhoneNumberFragment.
 */
package com.minenex.client.account.callbacks;

import alnolia.client.minenex.com.account.presentation.ui.account.ChangePhoneNumberFragment;

public interface ChangePhoneInjector {
    void injectChangePhone(ChangePhoneNumberFragment fragment);
}
