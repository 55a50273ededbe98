/*
 * Declares the single method that injects a ConfirmPhoneNumberFragment.
 */
package com.minenex.client.account.callbacks;

import alnolia.client.minenex.com.account.presentation.ui.account.ConfirmPhoneNumberFragment;

public interface ConfirmPhoneInjector {
    void injectConfirmPhone(ConfirmPhoneNumberFragment fragment);
}
