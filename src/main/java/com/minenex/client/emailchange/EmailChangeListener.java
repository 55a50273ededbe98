/*
 * Declares one callback that receives an EmailChangeLoadingFragment instance as its only argument.
 */
package com.minenex.client.emailchange;

import alnolia.client.minenex.com.account.presentation.ui.account.emailchange.EmailChangeLoadingFragment;

public interface EmailChangeListener {
    void onEmailChangeFragment (EmailChangeLoadingFragment emailChangeLoadingFragment);
}
