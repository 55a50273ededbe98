/*
 * Injection hook for ReplaceCardSaveAddressFragment; ReplaceCardSaveAddressBase casts its
 * generated component to this type on first attach.
 */
package com.minenex.client.replacecard;

import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement.ReplaceCardSaveAddressFragment;

public interface SaveAddressInjector {
    void injectSaveAddress(ReplaceCardSaveAddressFragment replaceCardSaveAddressFragment);
}
