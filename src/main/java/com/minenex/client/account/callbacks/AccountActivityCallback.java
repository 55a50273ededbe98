/*
 * Declares one method, injectActivity, which receives an AccountActivity instance from its caller.
 */
package com.minenex.client.account.callbacks;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountActivity;

public interface AccountActivityCallback {
    void injectActivity(AccountActivity accountActivity);
}
