/*
 * Declares the single inject method for FirstNectarCardSaveAddressFragment, in the same shape as
 * the other injectors.
 */
package com.minenex.client.cardrequest;

import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.firstcard.FirstNectarCardSaveAddressFragment;

public interface SaveAddressInjector {
    public void inject(FirstNectarCardSaveAddressFragment saveAddressFragment);
}
