/*
 * FindAddressHostFragment casts its component to this type and calls inject with itself on first
 * attach.
 */
package com.minenex.client.cardrequest;

import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.firstcard.FirstNectarCardFindAddressFragment;

public interface FindAddressInjector {
    public void inject(FirstNectarCardFindAddressFragment findAddressFragment);
}
