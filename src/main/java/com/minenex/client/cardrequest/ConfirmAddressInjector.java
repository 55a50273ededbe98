/*
 * Declares a single inject method taking a FirstNectarCardConfirmAddressFragment, the shape a
 * component exposes for field injection.
 */
package com.minenex.client.cardrequest;

import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.firstcard.FirstNectarCardConfirmAddressFragment;

public interface ConfirmAddressInjector {
    public void inject(FirstNectarCardConfirmAddressFragment confirmAddressFragment);
}
