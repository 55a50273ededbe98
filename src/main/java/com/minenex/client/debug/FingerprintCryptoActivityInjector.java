package com.minenex.client.debug;

import alnolia.client.minenex.com.account.presentation.ui.debug.FingerprintCryptoActivity;

/**
 * Activity-level injection for FingerprintCryptoActivity. AbstractComponent implements it.
 */
public interface FingerprintCryptoActivityInjector {
    void injectFingerprintCryptoActivity(FingerprintCryptoActivity activity);
}
