/*
 * Declares one callback that receives an EmailChangeVerificationFragment instance as its only
 * argument.
 */
package com.minenex.client.emailchange;

import alnolia.client.minenex.com.account.presentation.ui.account.emailchange.EmailChangeVerificationFragment;

public interface EmailChangeVerificationListener {
    void onVerificationFragment (EmailChangeVerificationFragment emailChangeVerificationFragment);
}
