/*
 * Declares one method, injectFragment, which receives an AccountContactUsFragment instance from
 * its caller.
 */
package com.minenex.client.account.callbacks;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountContactUsFragment;

public interface ContactUsCallback {
    void injectFragment(AccountContactUsFragment accountContactUsFragment);
}
