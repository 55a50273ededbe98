/*
 * Injection hook for ReplaceCardFindAddressFragment; ReplaceCardFindAddressBase casts its
 * generated component to this type on first attach.
 */
package com.minenex.client.replacecard;

import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement.ReplaceCardFindAddressFragment;

public interface FindAddressInjector {
    void injectFindAddress(ReplaceCardFindAddressFragment replaceCardFindAddressFragment);
}
