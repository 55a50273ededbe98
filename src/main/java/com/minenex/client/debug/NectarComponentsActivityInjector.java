package com.minenex.client.debug;

import alnolia.client.minenex.com.account.presentation.ui.debug.NectarComponentsActivity;

/**
 * Activity-level injection for NectarComponentsActivity. AbstractComponent implements it.
 */
public interface NectarComponentsActivityInjector {
    void injectNectarComponentsActivity(NectarComponentsActivity activity);
}
