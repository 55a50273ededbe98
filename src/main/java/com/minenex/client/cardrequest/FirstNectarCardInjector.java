/*
 * CardHostFragment casts its component to this type to inject FirstNectarCardFragment once.
 */
package com.minenex.client.cardrequest;

import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.firstcard.FirstNectarCardFragment;

public interface FirstNectarCardInjector {
    public void inject(FirstNectarCardFragment firstNectarCardFragment);
}
