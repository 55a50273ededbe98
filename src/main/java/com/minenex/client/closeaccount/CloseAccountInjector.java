/*
 * Declares one method that injects dependencies into a CloseAccountActivity.
 */
package com.minenex.client.closeaccount;

import alnolia.client.minenex.com.account.presentation.ui.account.closeaccount.CloseAccountActivity;

public interface CloseAccountInjector {

    void injectCloseAccount(CloseAccountActivity closeAccountActivity);
}
