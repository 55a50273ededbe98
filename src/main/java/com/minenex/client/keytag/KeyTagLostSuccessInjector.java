package com.minenex.client.keytag;

import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag.KeyTagLostSuccessActivity;

/**
 * Activity-level injection for KeyTagLostSuccessActivity. AbstractComponent implements it.
 */
public interface KeyTagLostSuccessInjector {
    void injectKeyTagLost(KeyTagLostSuccessActivity activity);
}
