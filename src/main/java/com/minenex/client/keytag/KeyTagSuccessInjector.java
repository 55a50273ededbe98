package com.minenex.client.keytag;

import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag.KeyTagSuccessActivity;

/**
 * Activity-level injection for KeyTagSuccessActivity. AbstractComponent implements it.
 */
public interface KeyTagSuccessInjector {
    void injectKeyTag(KeyTagSuccessActivity activity);
}
