/*
 * SuccessHostFragment casts its component here to inject FirstNectarCardSuccessFragment on first
 * attach.
 */
package com.minenex.client.cardrequest;

import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.firstcard.FirstNectarCardSuccessFragment;

public interface SuccessInjector {
    public void inject(FirstNectarCardSuccessFragment successFragment);
}
