/*
 * Declares one callback that receives an EmailChangeDeepLinkActivity instance as its only
 * argument.
 */
package com.minenex.client.emailchange;

import alnolia.client.minenex.com.account.presentation.ui.account.emailchange.EmailChangeDeepLinkActivity;

public interface EmailChangeDeepLinkListener {
    void onDeepLinkActivity(EmailChangeDeepLinkActivity emailChangeDeepLinkActivity);
}
