/*
 * Declares one callback that receives an EmailChangeVerifyEmailFragment instance as its only
 * argument.
 */
package com.minenex.client.emailchange;

import alnolia.client.minenex.com.account.presentation.ui.account.emailchange.EmailChangeVerifyEmailFragment;

public interface EmailChangeVerifyEmailListener {
    void onVerifyEmailFragment (EmailChangeVerifyEmailFragment emailChangeVerifyEmailFragment);
}
